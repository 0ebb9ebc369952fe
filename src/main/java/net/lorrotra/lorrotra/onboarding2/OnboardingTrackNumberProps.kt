package net.lorrotra.lorrotra.onboarding2

import androidx.compose.ui.text.input.TextFieldValue

internal data class Input(
    val trackNumber: TextFieldValue,
    val isInputValid: Boolean,
) : OnboardingScreenState {
    /**
     * Computed once at construction. copy() recomputes it from the new isInputValid.
     */
    val inputState = if (isInputValid) {
        ButtonState.Normal
    } else {
        ButtonState.Disabled
    }

    override val textFieldValue: TextFieldValue?
        get() = trackNumber

    override val isSubmitEnabled: Boolean
        get() = isInputValid

    override val navigation: ButtonState?
        get() = inputState

    /**
     * This state always reports finished.
     */
    override val isFinished: Boolean
        get() = true
}
