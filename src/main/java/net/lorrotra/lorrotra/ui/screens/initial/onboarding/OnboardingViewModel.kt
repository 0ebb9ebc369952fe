/*
 * Ends onboarding: stores that later starts go to the main screen, then replaces the current
 * screen with the paywall or the main one. The paywall use case comes in through method injection
 * after construction, so skip relies on init having run.
 */
package net.lorrotra.lorrotra.ui.screens.initial.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.lorrotra.core.initial.screen.type.InitialScreenType
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository
import net.lorrotra.core.paywall.PaywallType
import net.lorrotra.core.paywall.ShouldShowPaywallAfterOnboardingUseCase
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens

class OnboardingViewModel @Inject constructor(
    private val initialScreenTypeRepository: InitialScreenTypeRepository,
    private val router: AppRouter,
) : ViewModel() {

    /**
     * lateinit: reading it before init throws.
     */
    private lateinit var shouldShowPaywall: ShouldShowPaywallAfterOnboardingUseCase

    @Inject
    fun init(shouldShowPaywall: ShouldShowPaywallAfterOnboardingUseCase) {
        this.shouldShowPaywall = shouldShowPaywall
    }

    /**
     * Onboarding is passed: later starts open the main screen. The paywall comes first when the
     * configs ask for it, and it opens the main screen when closed.
     */
    fun skip() {
        viewModelScope.launch {
            // Both steps run in order in one coroutine: the screen type is stored before the
            // paywall check, which may suspend.
            initialScreenTypeRepository.set(InitialScreenType.Main)
            router.replaceScreen(
                if (shouldShowPaywall.execute()) Screens.paywall(PaywallType.Onboarding) else Screens.main
            )
        }
    }
}
