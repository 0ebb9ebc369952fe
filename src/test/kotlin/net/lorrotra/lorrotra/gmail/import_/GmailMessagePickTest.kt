package net.lorrotra.lorrotra.gmail.import_

import android.content.ClipData
import android.content.ClipboardManager
import net.lorrotra.lorrotra.ui.screens.track.number.PutParcelActivity
import net.lorrotra.lorrotra.ui.screens.track.number.PutParcelStrategy
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Opens a message from the import's inbox view and copies a track number to the clipboard as a
 * user would. The test then checks that the app opens the add-parcel screen with a strategy for a
 * number copied in a Gmail message.
 */
class GmailMessagePickTest : GmailJobTest("gmail/inbox.json") {

    /** A track number copied in a message that the search left out goes to the add-parcel screens, to be tracked. */
    @Test
    fun aTrackNumberCopiedInAMessageGoesToTracking() {
        importFromGmail()
        driver.follow("Open inbox")
        driver.click("Open inbox")
        driver.follow("A parcel is on its way to you")
        driver.click("A parcel is on its way to you")
        // A quiet period lets the message screen settle before the clipboard changes.
        driver.follow(quietMillis = 500)
        driver.app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(null, EXCEPTION))
        // Tries up to 50 times, with 300 ms of quiet each, for the clipboard to bring up
        // PutParcelActivity; the check below fails if it never does.
        repeat(50) { if (driver.activity !is PutParcelActivity) driver.follow(quietMillis = 300) }
        @Suppress("DEPRECATION")
        val strategy = driver.activity.intent.getSerializableExtra(PutParcelActivity.EXTRA_STRATEGY)
        // The strategy's string form is checked to hold the copied number.
        assertTrue(strategy is PutParcelStrategy.HandleNewTrackNumber.CopiedOnGmailMessage && EXCEPTION in strategy.toString())
        // Ends once the add-parcel screen shows its list of services.
        driver.follow("All services")
    }
}
