/*
 * Reads a parcel's id from its details intent, then opens the details through the intent a
 * notification uses, and checks that leaving them lands on the parcel list.
 */
package net.lorrotra.lorrotra.parcel.details

import androidx.core.content.IntentCompat
import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class OpenedFromNotificationTest : AppJobTest() {

    @Test
    fun theDetailsOpenFromANotificationsIntentAndCloseToTheParcelList() {
        startWithServerParcels()
        driver.click(TRANSIT)
        driver.follow("Released by customs")
        // The id comes from the details screen's own params, so the notification intent opens the
        // same parcel.
        val params = IntentCompat.getParcelableExtra(driver.activity.intent, ParcelDetailsActivity.PARCEL_DETAILS_PARAMS, ParcelDetailsParams::class.java)!!
        driver.back()

        // trigger-1 is passed as the notification's trigger id.
        driver.open(driver.app.parcelDetailsIntent(params.parcelId, "trigger-1"))
        driver.follow("Released by customs")
        driver.clickBefore(TRANSIT)
        driver.follow(OUT_FOR_DELIVERY)
        assertTrue(driver.activity is MainActivity)
    }
}
