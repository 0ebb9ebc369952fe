/*
 * Picks the screen the app opens with: the type from the repository decides between main and
 * onboarding, and for onboarding the first embedded parameters of the onboarding paywall pick the
 * layout.
 */
package net.lorrotra.core.initial.screen

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import net.lorrotra.core.initial.screen.type.InitialScreenType
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository
import net.lorrotra.core.paywall.PaywallLoader
import ua.com.selmelio.paywall.Subscription3PartyLoadingResult.EmbeddedParameters

@Singleton
class DetectInitialScreenUseCase @Inject constructor(
    private val initialScreenTypeRepository: InitialScreenTypeRepository,
    private val onboardingPaywallLoader: PaywallLoader.Onboarding,
) {

    /**
     * Until onboarding is passed the app opens with it; its layout comes with the onboarding
     * paywall. When that does not arrive in 3 seconds, the default layout is shown.
     */
    suspend fun execute(): InitialScreen = when (initialScreenTypeRepository.get()) {
        // The main screen needs no paywall, so nothing waits here.
        InitialScreenType.Main -> InitialScreen.Main
        // Both onboarding types lead to the same choice of layout; the referred screen has no case
        // of its own here.
        InitialScreenType.Onboarding,
        InitialScreenType.ReferredScreenOrOnboarding -> onboarding()
    }

    private suspend fun onboarding(): InitialScreen {
        // withTimeoutOrNull cancels the wait after 3 seconds and gives null; first() takes only
        // the first emission, so later parameters are ignored.
        val layout = withTimeoutOrNull(3.seconds) {
            onboardingPaywallLoader.embeddedParams().first().onboarding
        }
        return when (layout) {
            EmbeddedParameters.Onboarding.V2 -> InitialScreen.OnboardingV2
            // The Default layout and a timeout both give the plain onboarding; e.g. parameters
            // arriving after 4 seconds come too late for V2.
            EmbeddedParameters.Onboarding.Default, null -> InitialScreen.Onboarding
        }
    }
}
