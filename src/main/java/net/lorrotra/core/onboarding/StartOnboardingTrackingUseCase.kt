package net.lorrotra.core.onboarding

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.scan

@Singleton
class StartOnboardingTrackingUseCase @Inject constructor(private val repository: OnboardingRepository) {
    fun execute(trackNumber: String): Flow<OnboardingTrackingState> {
        // Collectors first get an empty state, then one per step holding all steps so far; after
        // the upstream ends, a final state sets packageFound.
        return repository.trackingStep(trackNumber)
            .map<OnboardingTrackingStep, State> { State.StepHolder(it) }
            .onCompletion { emit(State.Completed) }
            .scan(OnboardingTrackingState()) { lastState, state ->
                when (state) {
                    is State.StepHolder ->
                        OnboardingTrackingState(lastState.steps + state.currentStep)
                    State.Completed ->
                        OnboardingTrackingState(lastState.steps, packageFound = true)
                }
            }
    }

    /**
     * Puts steps and the end signal under one type so scan can fold both.
     */
    private sealed class State {
        data class StepHolder(val currentStep: OnboardingTrackingStep) : State()
        data object Completed : State()
    }
}
