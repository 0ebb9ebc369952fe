/*
 * Adapts a flow of step lists into screen states. Each emitted list is wrapped in
 * `OnboardingIntroProps` and passed on to the downstream collector, one state per list, in order.
 */
package net.lorrotra.lorrotra.onboarding2

import kotlinx.coroutines.flow.FlowCollector

class StepListCollector(
    private val collector: FlowCollector<OnboardingScreenState>
) : FlowCollector<List<OnboardingTrackingStepProps>> {
    override suspend fun emit(value: List<OnboardingTrackingStepProps>) {
        collector.emit(OnboardingIntroProps(value))
    }
}
