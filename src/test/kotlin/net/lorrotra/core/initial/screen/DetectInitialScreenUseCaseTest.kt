/*
 * Checks which screen the app opens with, given the stored screen type and the onboarding
 * paywall's embedded parameters. initialScreen wires a fixed-type repository and a paywall storage
 * whose load returns the given flow into an onboarding PaywallLoader, starts loading, and runs the
 * use case. A stored Main type gives Main. Otherwise the app opens the onboarding in the layout
 * the paywall parameter names, and an empty flow gives the plain onboarding.
 */
package net.lorrotra.core.initial.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import net.lorrotra.core.initial.screen.type.InitialScreenType
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository
import net.lorrotra.core.paywall.PaywallLoader
import net.lorrotra.core.paywall.PaywallStorage
import net.lorrotra.core.paywall.PaywallType
import net.lorrotra.core.unused
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.selmelio.paywall.Subscription3PartyLoadingResult
import ua.com.selmelio.paywall.Subscription3PartyLoadingResult.EmbeddedParameters

@RunWith(RobolectricTestRunner::class)
class DetectInitialScreenUseCaseTest {

    private suspend fun initialScreen(
        type: InitialScreenType,
        onboardingPaywall: Flow<Subscription3PartyLoadingResult>,
    ): InitialScreen {
        // get always returns the given type and set is ignored, so nothing the use case writes
        // changes later reads.
        val repository = object : InitialScreenTypeRepository {
            override suspend fun get() = type
            override suspend fun set(newValue: InitialScreenType) = Unit
        }
        // Only load is overridden; any other PaywallStorage call throws through unused.
        val storage = object : PaywallStorage by unused() {
            override fun load(type: PaywallType) = onboardingPaywall
        }
        // loadIfNeeded runs before execute, so loading has already started when the use case asks
        // for the layout.
        val loader = PaywallLoader.Onboarding(storage, repository).apply { loadIfNeeded() }
        return DetectInitialScreenUseCase(repository, loader).execute()
    }

    @Test
    fun `the app opens with the onboarding until it is passed, in the layout the paywall asks for`() = runTest {
        val v2 = flowOf(EmbeddedParameters(EmbeddedParameters.Onboarding.V2))
        // ReferredScreenOrOnboarding leads to the V2 onboarding here, just as Onboarding does.
        assertEquals(InitialScreen.OnboardingV2, initialScreen(InitialScreenType.ReferredScreenOrOnboarding, v2))
        assertEquals(InitialScreen.OnboardingV2, initialScreen(InitialScreenType.Onboarding, v2))
        assertEquals(InitialScreen.Main, initialScreen(InitialScreenType.Main, v2))

        val default = flowOf(EmbeddedParameters(EmbeddedParameters.Onboarding.Default))
        assertEquals(InitialScreen.Onboarding, initialScreen(InitialScreenType.Onboarding, default))
        // the paywall never says: the default layout after the wait
        assertEquals(InitialScreen.Onboarding, initialScreen(InitialScreenType.Onboarding, emptyFlow()))
    }
}
