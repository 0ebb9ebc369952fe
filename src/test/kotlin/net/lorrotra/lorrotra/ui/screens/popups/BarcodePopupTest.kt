/*
 * Opens the barcode popup from a parcel's details and checks the argument it was given and the
 * text it shows last. It then draws codes with BarcodeUtils.makeVerticalBarcode and reads their
 * pixels back.
 */
package net.lorrotra.lorrotra.ui.screens.popups

import androidx.fragment.app.FragmentActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.ui.common.utils.BarcodeUtils
import org.junit.Assert.assertEquals
import org.junit.Test

class BarcodePopupTest : AppJobTest() {

    @Test
    fun theBarcodeOfAParcelOpensFromItsDetails() {
        startWithServerParcels()
        driver.click(EXCEPTION)
        driver.follow("Move to archive")
        driver.click("Scanning barcode")
        // single() fails unless exactly one barcode dialog is attached.
        val popup = (driver.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BarcodeDialogFragment>().single()
        assertEquals(EXCEPTION, popup.requireArguments().getString(BarcodeDialogFragment.ARG_BARCODE))
        assertEquals(EXCEPTION, driver.texts().last())

        // The popup's narrow, tall slot holds the code turned a quarter turn: a bar code's bars
        // run across it, and a two-dimensional code is drawn whole.
        fun pixels(format: BarcodeFormat) = IntArray(200 * 400).also {
            // getPixels fills the array row by row with a stride of 200, so each chunk of 200
            // values is one row of the 200 by 400 image.
            BarcodeUtils.makeVerticalBarcode(EXCEPTION, format, 200, 400).getPixels(it, 0, 200, 0, 0, 200, 400)
        }
        // Each row having one distinct colour means every bar spans the full width.
        assertEquals(listOf(1), pixels(BarcodeFormat.CODE_128).toList().chunked(200).map { it.distinct().size }.distinct())
        val qrCode = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(200, 400, pixels(BarcodeFormat.QR_CODE))))
        assertEquals(EXCEPTION, QRCodeReader().decode(qrCode).text)
    }
}
