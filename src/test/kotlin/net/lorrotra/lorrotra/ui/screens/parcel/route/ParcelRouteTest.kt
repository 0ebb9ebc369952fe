/*
 * Opens a parcel's details, asks for its map through the navigation singleton with the parcel id
 * read from the details activity's intent, and checks that the route screen lists the track number
 * and both checkpoints.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.route

import androidx.core.content.IntentCompat
import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsActivity
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsNavigation
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsParams
import org.junit.Assert.assertTrue
import org.junit.Test

class ParcelRouteTest : AppJobTest() {

    @Test
    fun theRouteScreenShowsTheCheckpointsOfAParcel() {
        startWithServerParcels()
        driver.click(TRANSIT)
        driver.follow("Released by customs")
        // getParcelableExtra returns null when the extra is missing, so the non-null assertion
        // stops the test there.
        val params = IntentCompat.getParcelableExtra(driver.activity.intent, ParcelDetailsActivity.PARCEL_DETAILS_PARAMS, ParcelDetailsParams::class.java)!!
        // What a tap on the compact map asks for; the map, a host's renderer, draws nothing here.
        driver.singleton(ParcelDetailsNavigation::class.java).goToParcelMap(params.parcelId)
        driver.follow("Left the office of exchange")
        assertTrue(driver.activity is ParcelRouteActivity)
        assertTrue(driver.texts().containsAll(listOf(TRANSIT, "Released by customs", "Left the office of exchange")))
    }
}
