package net.lorrotra.lorrotra.ui.screens.popups

import androidx.fragment.app.FragmentActivity
import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Test

class BarcodePopupTest : AppJobTest() {

    @Test
    fun theBarcodeOfAParcelOpensFromItsDetails() {
        startWithServerParcels()
        driver.click(EXCEPTION)
        driver.follow("Move to archive")
        driver.click("Scanning barcode")
        val popup = (driver.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BarcodeDialogFragment>().single()
        assertEquals(EXCEPTION, popup.requireArguments().getString(BarcodeDialogFragment.ARG_BARCODE))
        assertEquals(EXCEPTION, driver.texts().last())
    }
}
