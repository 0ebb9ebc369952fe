/*
 * Types a track number and confirms it, then checks that the courier the server finds is offered,
 * that tracking opens the details, and that back on the list the parcel is the only one.
 */
package net.lorrotra.lorrotra.ui.screens.track.number

import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsActivity
import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class TypedTrackNumberTest : AppJobTest() {

    @Test
    fun aTypedTrackNumberIsTrackedWithTheCourierTheServerFinds() {
        startSignedIn()
        driver.click("Add parcel")
        driver.type(TRANSIT)
        driver.pressDone()
        driver.follow("Lantern Post")
        driver.click("Track")
        driver.follow(ParcelDetailsActivity::class.java)
        driver.back()
        driver.follow(MainActivity::class.java)
        driver.follow(TRANSIT)
        assertEquals(setOf(TRANSIT), parcelsShown())
    }
}
