/*
 * Three close-button phases; visible is true only for Visible, not ScheduledVisibility.
 */
package net.lorrotra.lorrotra.paywall2

enum class CloseButtonState {
    Gone,
    ScheduledVisibility,
    Visible;

    val visible: Boolean
        get() = this == Visible
}
