/*
 * Adds fifteen parcels on the server, refreshes until the status filter counts all fifteen, and
 * checks that Add parcel opens the paywall.
 */
package net.lorrotra.lorrotra.ui.screens.track.number

import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.ui.screens.paywall.PaywallActivity
import org.junit.Test

class AddParcelPastFreeLimitTest : AppJobTest() {

    /** With the 15 free parcels tracked, an unpaid user gets the paywall instead of the input. */
    @Test
    fun anUnpaidUserPastTheFreeLimitGetsThePaywall() {
        startSignedIn()
        // The numbers run from ME0000000001 to ME0000000015, each index padded to two digits.
        addOnServer(*Array(15) { "ME00000000%02d".format(it + 1) })
        driver.pullDown()
        driver.follow("All statuses (15)")
        driver.click("Add parcel")
        driver.follow(PaywallActivity::class.java)
    }
}
