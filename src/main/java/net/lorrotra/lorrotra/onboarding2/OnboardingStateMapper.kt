/*
 * Turns each tracking state from upstream into a Tracking value for the screen and forwards it
 * downstream. Each value is paired with the text field value captured when the mapper was
 * constructed.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import net.lorrotra.core.onboarding.OnboardingTrackingState

internal class OnboardingStateMapper(
    private val downstream: FlowCollector<Tracking>,
    private val textFieldValue: TextFieldValue,
    private val viewModel: OnboardingViewModel2
) : FlowCollector<OnboardingTrackingState> {

    override suspend fun emit(value: OnboardingTrackingState) {
        val steps = value.steps
        // Only the final step gets last = true. For example, three steps give false, false, true,
        // and an empty step list yields an empty props list.
        val trackingStepProps = steps.mapIndexed { index, step ->
            val isLastStep = index == steps.lastIndex
            OnboardingTrackingStepProps(
                id = step.id,
                title = step.title,
                description = step.description,
                last = isLastStep
            )
        }.toImmutableList()

        val tracking = Tracking(
            trackNumber = textFieldValue,
            trackingSteps = trackingStepProps,
            packageFound = value.packageFound,
        )
        downstream.emit(tracking)
    }
}
