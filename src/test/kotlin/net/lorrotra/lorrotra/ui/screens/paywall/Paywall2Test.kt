/*
 * Goes through onboarding from a fresh launch, typing a track number until the parcel is found,
 * and checks the paywall that follows: its trial timeline, the full plan list with a yearly price,
 * and a purchase attempt that ends in the message that purchases cannot be made.
 */
package net.lorrotra.lorrotra.ui.screens.paywall

import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class Paywall2Test : AppJobTest() {

    @Test
    fun theOnboardingPaywallShowsTheTimelineAndTheProductCardsThatTheRemoteConfigPicks() {
        driver.launch()
        driver.click("Continue")
        driver.type(TRANSIT)
        driver.click("Continue")
        driver.follow("Parcel found")
        driver.click("Continue")
        assertEquals(PaywallActivity::class.java, driver.follow("Try for free").javaClass)
        assertTrue("How the trial works" in driver.texts())
        driver.click("View all plans")
        assertTrue(driver.texts().any { it.startsWith("39.99 $ / 1 year") })
        driver.click("Yearly")
        driver.click("Continue")
        driver.follow("Purchases cannot be made here")
    }
}
