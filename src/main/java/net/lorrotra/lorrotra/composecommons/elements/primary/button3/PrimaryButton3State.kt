/*
 * Lists the button's three display states.
 */
package net.lorrotra.lorrotra.composecommons.elements.primary.button3

enum class PrimaryButton3State {
    Enabled,
    Disabled,
    Progress;

    companion object {
        /**
         * Maps a Boolean only to Enabled or Disabled, never Progress.
         */
        fun enabled(enabled: Boolean) = if (enabled) Enabled else Disabled
    }
}
