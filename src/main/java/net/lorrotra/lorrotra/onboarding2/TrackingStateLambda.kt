package net.lorrotra.lorrotra.onboarding2

import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Chooses what the onboarding shows for the current input.
 */
class TrackingStateLambda(
    private val viewModel: OnboardingViewModel2,
) {
    suspend operator fun invoke(
        trackingEnabled: Boolean,
        text: TextFieldValue
    ): Flow<*> = if (trackingEnabled) {
        // Emits one Data value for each tracking state, each carrying the same input.
        viewModel.startOnboardingTracking.execute(text.text)
            .map { onboardingTrackingState ->
                OnboardingTrackingStateProps.Data(
                    state = onboardingTrackingState,
                    trackNumberInput = text,
                )
            }
    } else {
        // A single value, checked once against the input text.
        flowOf(
            OnboardingTrackNumberProps(
                input = text,
                isValid = viewModel.isValidTrackNumber.execute(text.text),
            )
        )
    }
}
