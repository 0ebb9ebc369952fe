/*
 * Types a number that fits two couriers, picks the second, fills in the service and postcode it
 * asks for, and checks that the parcel is tracked and alone on the list.
 */
package net.lorrotra.lorrotra.ui.screens.track.number

import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsActivity
import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class ExtraFieldTrackNumberTest : AppJobTest() {

    /** The number fits two couriers; the one chosen asks for a postcode and a service. */
    @Test
    fun aTrackNumberWithExtraFieldsIsTrackedWithTheValuesGiven() {
        startSignedIn()
        driver.click("Add parcel")
        driver.type(OUT_FOR_DELIVERY)
        driver.pressDone()
        // The first courier offered is the other match, so the test picks the second from the
        // choice.
        driver.follow("Meridian Express")
        driver.click("Kestrel Parcel")
        driver.follow("Kestrel Parcel shows a parcel only with the recipient's postcode.")
        driver.click("Service")
        driver.click("Express")
        driver.follow("Express")
        // The hint selects the postcode field among the form's inputs.
        driver.type("10115", hint = "e.g. 10115")
        driver.click("Track")
        driver.follow(ParcelDetailsActivity::class.java)
        driver.back()
        driver.follow(MainActivity::class.java)
        driver.follow(OUT_FOR_DELIVERY)
        assertEquals(setOf(OUT_FOR_DELIVERY), parcelsShown())
    }
}
