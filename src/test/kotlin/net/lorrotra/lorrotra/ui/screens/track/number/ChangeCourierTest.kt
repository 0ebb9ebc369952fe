package net.lorrotra.lorrotra.ui.screens.track.number

import kotlinx.coroutines.flow.first
import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import org.junit.Test

class ChangeCourierTest : AppJobTest() {

    /** The route that parcel details takes: the courier of a tracked parcel is changed to one found by search. */
    @Test
    fun theCourierOfATrackedParcelIsChangedToOneFoundBySearch() {
        startWithServerParcels()
        val storage = driver.singleton(ParcelStorage::class.java)
        val parcelId = driver.await { storage.parcelIdByTrackNumber(TRANSIT) }!!
        driver.open(Screens.putParcel(PutParcelStrategy.ChangeCourierOfExistingParcel(parcelId)).createIntent(driver.app))
        driver.follow("All services")
        driver.type("orbit")
        driver.click("Orbit Post")
        driver.follow(MainActivity::class.java)
        driver.await { storage.mainCourierId(parcelId).first { it == 1L } }
    }
}
