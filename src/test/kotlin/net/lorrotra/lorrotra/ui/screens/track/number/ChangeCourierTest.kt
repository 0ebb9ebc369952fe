/*
 * Looks up the stored id of a tracked parcel, changes its courier from the details screen through
 * the service search, and waits until storage reports the new courier id.
 */
package net.lorrotra.lorrotra.ui.screens.track.number

import kotlinx.coroutines.flow.first
import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsActivity
import org.junit.Test

class ChangeCourierTest : AppJobTest() {

    /** From parcel details, the courier of a tracked parcel is changed to one found by search. */
    @Test
    fun theCourierOfATrackedParcelIsChangedToOneFoundBySearch() {
        startWithServerParcels()
        val storage = driver.singleton(ParcelStorage::class.java)
        val parcelId = driver.await { storage.parcelIdByTrackNumber(TRANSIT) }!!
        driver.click(TRANSIT)
        driver.follow(ParcelDetailsActivity::class.java)
        driver.click("Change carrier")
        driver.follow("All services")
        driver.type("orbit")
        driver.click("Orbit Post")
        driver.follow(ParcelDetailsActivity::class.java)
        // first with a predicate waits until the flow emits 1, so the old courier id does not end
        // the wait.
        driver.await { storage.mainCourierId(parcelId).first { it == 1L } }
    }
}
