/*
 * Input is the screen state for typed track-number input. Its single validity flag drives submit
 * enablement, track-number validity and the navigation button, which is Normal when valid and
 * Disabled otherwise; isFinished always returns true.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.ui.text.input.TextFieldValue

internal data class Input(
    val trackNumber: TextFieldValue,
    val isInputValid: Boolean,
) : OnboardingScreenState {
    val inputState = if (isInputValid) {
        ButtonState.Normal
    } else {
        ButtonState.Disabled
    }

    override fun getTextFieldValue(): TextFieldValue = trackNumber

    override fun isSubmitEnabled(): Boolean = isInputValid

    override fun isTrackNumberValid(): Boolean = isInputValid

    override fun getNavigation(): ButtonState = inputState

    override fun isFinished(): Boolean = true
}
