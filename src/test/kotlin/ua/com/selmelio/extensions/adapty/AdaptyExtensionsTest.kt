/*
 * Runs AdaptyExtensions against the Adapty object, whose answers come from the adapty/adapty.json
 * data file, and checks the onboarding paywall's config, products, periods and prices through the
 * billing helpers. The second test checks that the profile's premium level is inactive, and that
 * restoring gives null and logs the error code.
 */
package ua.com.selmelio.extensions.adapty

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.selmelio.extensions.billing.getFormattedPrice
import ua.com.selmelio.extensions.billing.getHasTrial
import ua.com.selmelio.extensions.billing.pricingPhaseInDays

@RunWith(RobolectricTestRunner::class)
class AdaptyExtensionsTest {

    private val logged = mutableListOf<String>()
    /**
     * The logger lambda collects every message, so a test can assert on exactly what was logged
     * and in what order.
     */
    private val adapty = AdaptyExtensions { logged += it }

    @Test
    fun aPaywallComesWithItsProductsAndTheirTrialsAndPeriods() = runBlocking {
        val paywall = adapty.paywall("onboarding")
        val products = adapty.paywallProducts(paywall)

        assertEquals("timeline_trial_scroll", paywall.remoteConfigOrEmpty["layout"])
        assertEquals(listOf("premium_weekly", "premium_yearly"), products.map { it.vendorProductId })
        val weekly = products[0]
        assertEquals(3, weekly.approximateNumberOfDaysInTrial)
        assertEquals(listOf("P1W", "P1Y"), products.map { it.subscriptionDetails!!.subscriptionPeriod.toIsoString() })
        // With weeksMode the yearly period is expected as 364 days, which is 52 weeks of 7, rather
        // than 365.
        assertEquals(listOf(7, 364), products.map { it.productDetails.pricingPhaseInDays(weeksMode = true) })
        assertEquals(listOf("$4.99", "$39.99"), products.map { it.productDetails.getFormattedPrice() })
        assertEquals(listOf(true, false), products.map { it.productDetails.getHasTrial() })
    }

    @Test
    fun theProfileIsUnpaidAndThereIsNothingToRestore() = runBlocking {
        assertEquals(false, adapty.profile().accessLevels["premium"]?.isActive)
        assertEquals(null, adapty.restorePurchases())
        assertEquals(listOf("restorePurchases(): NO_PURCHASES_TO_RESTORE"), logged)
    }
}
