/*
 * Follows a fresh install through the second onboarding. A two-digit track number finds nothing, a
 * real one finds a parcel, and the paywall is dismissed. The parcel is still listed after a
 * relaunch.
 */
package net.lorrotra.lorrotra

import net.lorrotra.lorrotra.onboarding2.Onboarding2Activity
import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import net.lorrotra.lorrotra.ui.screens.paywall.PaywallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class FreshInstallTest : AppJobTest() {

    @Test
    fun onboardsWithATrackNumberThenShowsTheParcelListAlsoOnALaterStart() {
        assertEquals(Onboarding2Activity::class.java, driver.launch().javaClass)
        driver.click("Continue")
        driver.type("12")
        driver.click("Continue")
        // A two-digit number must not reach the found screen; follow lets the screen settle before
        // its texts are read.
        assertFalse("Parcel found" in driver.follow().let { driver.texts() })
        driver.type(TRANSIT)
        driver.click("Continue")
        driver.follow("Parcel found")
        driver.click("Continue")
        assertEquals(PaywallActivity::class.java, driver.follow().javaClass)
        // Backing out of the paywall lands on the parcel list, which shows the tracked number.
        driver.back()
        assertEquals(MainActivity::class.java, driver.follow(TRANSIT).javaClass)

        // A second launch skips onboarding and opens the list directly, and the parcel is still
        // there, so it was stored.
        assertEquals(MainActivity::class.java, driver.launch().javaClass)
        driver.follow(TRANSIT)
    }
}
