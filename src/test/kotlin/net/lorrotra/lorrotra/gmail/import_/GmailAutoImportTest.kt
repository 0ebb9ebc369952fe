package net.lorrotra.lorrotra.gmail.import_

import net.lorrotra.lorrotra.ui.screens.track.number.PutParcelActivity
import net.lorrotra.lorrotra.ui.screens.track.number.PutParcelStrategy
import org.junit.Assert.assertEquals
import org.junit.Test

class GmailAutoImportTest : GmailJobTest("gmail/orders.json") {

    /** The track numbers of the order e-mails go to the orders picker (PutParcelActivity picking orders). */
    @Test
    fun theTrackNumbersOfTheOrderMailsReachTheOrdersPicker() {
        importFromGmail()
        // The picker is not in this build: PutParcelActivity opens it by its class name, and shows nothing without it.
        repeat(50) { if (driver.activity !is PutParcelActivity) driver.follow(quietMillis = 300) }
        val picker = driver.activity as PutParcelActivity
        @Suppress("DEPRECATION")
        val strategy = picker.intent.getSerializableExtra(PutParcelActivity.EXTRA_STRATEGY) as PutParcelStrategy.PickOrders
        val offered = Regex("trackNumber=(\\w+)").findAll(strategy.toString()).map { it.groupValues[1] }.toSet()
        assertEquals(setOf(TRANSIT, EXCEPTION), offered)
    }
}
