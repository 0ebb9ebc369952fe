/*
 * When invoked, suspends while storing Main as the initial screen type in the view model's
 * repository.
 */
package net.lorrotra.lorrotra.onboarding2

import net.lorrotra.core.initial.screen.type.InitialScreenType

class SetMainScreenAction(
    private val viewModel: OnboardingViewModel2
) {
    suspend operator fun invoke() {
        viewModel.initialScreenTypeRepository.set(InitialScreenType.Main)
    }
}
