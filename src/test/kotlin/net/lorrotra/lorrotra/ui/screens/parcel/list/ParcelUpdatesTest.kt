/*
 * Checks two ways a courier's new status reaches the list: a pull to refresh picks up the first
 * report, and reopening the app under a shifted clock picks up the second. The wait below holds
 * the test until the stored full-update time is no earlier than a moment taken just before the
 * second pull, so the reopen measures its interval from that update and not an older one.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list

import java.time.Duration
import kotlinx.coroutines.delay
import net.lorrotra.core.parcel.udates.ParcelListParamsRepository
import net.lorrotra.lorrotra.AppJobTest
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.Test

class ParcelUpdatesTest : AppJobTest() {

    @Test
    fun aNewStatusShowsAfterPullToRefreshAndWhenTheAppIsOpenedAgain() {
        startSignedIn()
        addOnServer(TRANSIT)
        driver.pullDown()
        driver.follow(TRANSIT)

        server.server.courierReports(TRANSIT, "OutForDelivery", "With the courier for delivery")
        val pulled = DateTime.now()
        driver.pullDown()
        driver.follow("With the courier for delivery")

        // A full update ends by storing its time; for a free user, opening the app updates in full 6 hours later.
        val params = driver.singleton(ParcelListParamsRepository::class.java)
        driver.await { while (params.getTotalSyncDate()!!.isBefore(pulled)) delay(100) }
        server.server.courierReports(TRANSIT, "Delivered", "Handed to the recipient")
        driver.home()
        // Seven hours of offset puts the reopen past the six-hour mark with one hour to spare.
        DateTimeUtils.setCurrentMillisOffset(Duration.ofHours(7).toMillis())
        driver.reopen()
        driver.follow("Delivered")
    }
}
