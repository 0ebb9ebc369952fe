/*
 * Grants the premium access level through Adapty before touching the free-limit banner, so the
 * paywall that opens closes back to the list. With premium, the limit text is gone and Add parcel
 * reaches the input screen instead of the paywall.
 */
package net.lorrotra.lorrotra.ui.screens.paywall

import com.adapty.Adapty
import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import net.lorrotra.lorrotra.ui.screens.track.number.PutParcelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class PremiumGrantedTest : AppJobTest() {

    @Test
    fun withPremiumGrantedThePaywallClosesAndTheFreeLimitIsLifted() {
        startWithFreeLimitReached()
        Adapty.grantAccessLevelForTest("premium")
        driver.click(FREE_LIMIT)
        assertEquals(PaywallActivity::class.java, driver.follow("Continue").javaClass)
        driver.click("Continue")
        assertEquals(MainActivity::class.java, driver.follow(MainActivity::class.java).javaClass)
        assertFalse(FREE_LIMIT in driver.texts())
        driver.click("Add parcel")
        driver.follow(PutParcelActivity::class.java)
    }
}
