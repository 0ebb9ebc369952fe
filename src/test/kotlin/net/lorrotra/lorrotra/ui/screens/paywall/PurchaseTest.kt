/*
 * With no access level granted, continuing on the paywall ends in the message that purchases
 * cannot be made, and backing out leaves the free-limit banner on the list.
 */
package net.lorrotra.lorrotra.ui.screens.paywall

import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class PurchaseTest : AppJobTest() {

    @Test
    fun aPurchaseEndsUnpaidAndTheFreeLimitStays() {
        startWithFreeLimitReached()
        driver.click(FREE_LIMIT)
        assertEquals(PaywallActivity::class.java, driver.follow("Continue").javaClass)
        driver.click("Continue")
        driver.follow("Purchases cannot be made here")
        driver.click("OK")
        driver.back()
        assertEquals(MainActivity::class.java, driver.follow(FREE_LIMIT).javaClass)
    }
}
