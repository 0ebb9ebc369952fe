/*
 * Reopens the app twice after the consent prompt: the first reopen lands on the paywall, backing
 * out of it returns to the list, and the second reopen stays on the list, since the server's
 * settings allow only one show.
 */
package net.lorrotra.lorrotra.ui.screens.paywall

import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test

class AppOpenPaywallTest : AppJobTest() {

    @Test
    fun onALaterOpenThePaywallShowsOnceClosingItReturnsToTheListThenAnAdLoadsNone() {
        startWithServerParcels()
        driver.follow("Do you consent?")
        driver.click("Consent")
        driver.home()
        // reopen returns the activity in front, so its class tells which screen came up.
        assertEquals(PaywallActivity::class.java, driver.reopen().javaClass)
        driver.follow("Restore subscription")
        driver.back()
        assertEquals(MainActivity::class.java, driver.follow(TRANSIT).javaClass)
        driver.home()
        assertEquals(MainActivity::class.java, driver.reopen().javaClass)
    }

    companion object {
        /** The server's config asks for the paywall on app open, once an hour at most once. */
        @BeforeClass
        @JvmStatic
        fun paywallOnAppOpen() {
            server.server.setting("PaywallAtAppRunInterval", 3600)
            server.server.setting("PaywallAtAppRunLimitTimes", 1)
        }
    }
}
