/*
 * With a mailbox of order e-mails, the import opens the picker with the two track numbers it
 * found. The test adds both and checks that the list shows the two parcels under their e-mail
 * subjects.
 */
package net.lorrotra.lorrotra.gmail.import_

import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import net.lorrotra.lorrotra.ui.screens.track.number.PutParcelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GmailAutoImportTest : GmailJobTest("gmail/orders.json") {

    /** The track numbers of the order e-mails go to the orders picker (PutParcelActivity picking orders), and the picked ones become parcels. */
    @Test
    fun theTrackNumbersOfTheOrderMailsArePickedAndBecomeParcels() {
        importFromGmail()
        driver.follow(PutParcelActivity::class.java)
        driver.follow(EXCEPTION)
        // parcelsShown on the picker gives the track numbers offered for picking.
        assertEquals(setOf(TRANSIT, EXCEPTION), parcelsShown())
        driver.click("Select all")
        driver.click("ADD PARCELS")
        // The parcels show under the subjects of their e-mails.
        driver.follow(MainActivity::class.java)
        driver.follow("Tracking number of order B-2002")
        // The status filter's count of two shows that both picked parcels were added.
        assertTrue(driver.texts().containsAll(listOf("All statuses (2)", "Your order A-1001 has shipped")))
    }
}
