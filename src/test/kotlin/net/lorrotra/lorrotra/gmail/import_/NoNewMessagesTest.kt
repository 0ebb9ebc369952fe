/*
 * Checks that an import from a mailbox whose order e-mail has no track number reports no new
 * parcels and offers to open the inbox.
 */
package net.lorrotra.lorrotra.gmail.import_

import org.junit.Test

class NoNewMessagesTest : GmailJobTest("gmail/inbox.json") {

    /** The order e-mail found carries no track number yet. */
    @Test
    fun aMailboxWithNothingNewShowsNoNewParcels() {
        importFromGmail()
        driver.follow("No new parcels found")
        driver.follow("Open inbox")
    }
}
