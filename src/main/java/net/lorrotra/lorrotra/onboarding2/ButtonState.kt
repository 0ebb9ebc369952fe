/*
 * Holds only these constants; a screen state carries one to pick the button's look.
 */
package net.lorrotra.lorrotra.onboarding2

/**
 * How the onboarding's continue button shows: enabled, disabled, in progress, or hidden.
 */
enum class ButtonState {
    Normal,
    Disabled,
    Progress,
    Hidden,
}
