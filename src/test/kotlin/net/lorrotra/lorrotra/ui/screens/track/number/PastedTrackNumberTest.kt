/*
 * Puts a track number, padded with a space and a newline, on the clipboard before opening the
 * input screen, then taps the offered number and waits for its courier to show.
 */
package net.lorrotra.lorrotra.ui.screens.track.number

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import net.lorrotra.lorrotra.AppJobTest
import org.junit.Test

class PastedTrackNumberTest : AppJobTest() {

    /** A track number copied in another app is offered on the input screen; a tap looks it up. */
    @Test
    fun aCopiedTrackNumberIsOfferedAndLookedUp() {
        startSignedIn()
        val clipboard = driver.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, " $EXCEPTION\n"))
        driver.click("Add parcel")
        driver.click(EXCEPTION)
        driver.follow("Meridian Express")
    }
}
