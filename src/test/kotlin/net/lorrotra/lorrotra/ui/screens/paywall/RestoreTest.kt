/*
 * Starts one parcel over the free limit, archives one of the tracked parcels and tries to restore
 * it, which opens the paywall instead. A subscription restore finds nothing, and after backing out
 * the parcel still shows together with the Archive label.
 */
package net.lorrotra.lorrotra.ui.screens.paywall

import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RestoreTest : AppJobTest() {

    @Test
    fun restoringFromTheArchivePastTheFreeLimitOpensThePaywallWhereNothingIsRestored() {
        startWithFreeLimitReached(extra = 1)
        val parcel = driver.texts().first { it in TRACKED }
        driver.clickInRow(parcel, "To archive")
        driver.click("Archive (1)")
        driver.clickInRow(parcel, "Restore")
        assertEquals(PaywallActivity::class.java, driver.follow("Restore subscription").javaClass)
        driver.click("Restore subscription")
        driver.follow("No purchases to restore")
        driver.click("OK")
        driver.back()
        driver.follow(parcel)
        assertTrue("Archive" in driver.texts())
    }
}
