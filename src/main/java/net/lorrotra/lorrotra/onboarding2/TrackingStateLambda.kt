/*
 * Chooses the onboarding state flow from the tracking flag. When tracking is on, it starts
 * onboarding tracking for the entered text. When it is off, it emits a single Input with the text
 * and whether it is a valid track number.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class TrackingStateLambda(
    private val viewModel: OnboardingViewModel2,
) {
    suspend operator fun invoke(
        trackingEnabled: Boolean,
        text: TextFieldValue
    ): Flow<*> = if (trackingEnabled) {
        // Emits one Tracking value for each tracking state, each carrying the same input.
        TextFieldValueFlow(viewModel.startOnboardingTracking.execute(text.text), text, viewModel)
    } else {
        flowOf(
            Input(
                trackNumber = text,
                isInputValid = viewModel.isValidTrackNumber.execute(text.text),
            )
        )
    }
}
