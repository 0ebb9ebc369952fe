/*
 * Checks whether a paywall follows onboarding, using real buffers for ad configs and premium
 * status that tests fill through send. The use case reads the latest values sent. It shows the
 * paywall when the config flag is on and the user is not premium.
 */
package net.lorrotra.core.paywall

import kotlinx.coroutines.test.runTest
import net.lorrotra.core.adConfigs
import net.lorrotra.core.configs.AdConfigsBuffer
import net.lorrotra.core.configs.ad.GetAdConfigsUseCase
import net.lorrotra.core.premium.status.storages.PremiumPurchasedStatusBuffer
import net.lorrotra.core.premium.status.usecases.IsPremiumPurchasedUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShouldShowPaywallAfterOnboardingUseCaseTest {

    private val configs = AdConfigsBuffer()
    private val premium = PremiumPurchasedStatusBuffer()
    private val shouldShow = ShouldShowPaywallAfterOnboardingUseCase(
        GetAdConfigsUseCase(configs),
        IsPremiumPurchasedUseCase(premium),
    )

    @Test
    fun `the paywall follows onboarding when the config asks for it and the user is not premium`() = runTest {
        // nothing known within a second: shown
        assertEquals(true, shouldShow.execute())

        // Both values are now known and the flag is off, so the paywall is not shown.
        configs.send(adConfigs(paywallAfterOnboarding = false))
        premium.send(false)
        assertEquals(false, shouldShow.execute())

        configs.send(adConfigs(paywallAfterOnboarding = true))
        // The flag is on and the user is still not premium.
        assertEquals(true, shouldShow.execute())

        // Premium status overrides the flag.
        premium.send(true)
        assertEquals(false, shouldShow.execute())
    }
}
