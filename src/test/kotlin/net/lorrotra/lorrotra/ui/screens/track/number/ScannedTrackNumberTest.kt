/*
 * Grants the camera, opens the scanner and feeds its scanner view one preview frame holding a QR
 * code of a track number. It then checks that the number goes through the same courier lookup and
 * tracking as a typed one.
 */
package net.lorrotra.lorrotra.ui.screens.track.number

import android.Manifest
import android.view.ViewGroup
import androidx.core.view.children
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import me.dm7.barcodescanner.zxing.ZXingScannerView
import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsActivity
import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ScannedTrackNumberTest : AppJobTest() {

    /** The camera shows a QR code of a track number; its text goes on as a typed number does. */
    @Test
    fun aScannedTrackNumberIsTrackedAsATypedOne() {
        startSignedIn()
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA)
        driver.click("Add parcel")
        driver.click("Barcode")
        val code = QRCodeWriter().encode(TRANSIT, BarcodeFormat.QR_CODE, 200, 200)
        // One byte per pixel in row order: index it maps to column it % width and row it / width,
        // a dark module becomes 0 and a light one -1, which is 255 as an unsigned byte.
        val frame = ByteArray(code.width * code.height) { if (code[it % code.width, it / code.width]) 0 else -1 }
        // Walks the view tree level by level from the decor view and stops at the first level with
        // no children, so every view is reached.
        val views = generateSequence(listOf(driver.activity.window.decorView)) { level ->
            level.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.ifEmpty { null }
        }.flatten()
        views.filterIsInstance<ZXingScannerView>().first().onPreviewFrame(frame, code.width, code.height)
        driver.follow("Lantern Post")
        driver.click("Track")
        driver.follow(ParcelDetailsActivity::class.java)
        driver.back()
        driver.follow(MainActivity::class.java)
        driver.follow(TRANSIT)
        assertEquals(setOf(TRANSIT), parcelsShown())
    }
}

