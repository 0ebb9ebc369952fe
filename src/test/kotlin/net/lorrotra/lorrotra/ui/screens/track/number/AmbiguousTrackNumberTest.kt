/*
 * Types a number that no courier matches, picks a courier by searching part of its name, tracks
 * the parcel, and checks it first on the details screen and then in the list.
 */
package net.lorrotra.lorrotra.ui.screens.track.number

import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsActivity
import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import org.junit.Test

class AmbiguousTrackNumberTest : AppJobTest() {

    /** No courier's pattern fits the number: the user finds one by its name. */
    @Test
    fun aTrackNumberOfNoKnownCourierIsTrackedWithTheCourierFoundBySearch() {
        startSignedIn()
        driver.click("Add parcel")
        driver.type("QX55501")
        driver.pressDone()
        driver.follow("The carrier could not be determined")
        driver.click("Select carrier manually")
        driver.type("orbit")
        driver.click("Orbit Post")
        driver.follow("QX55501")
        driver.click("Track")
        driver.follow(ParcelDetailsActivity::class.java)
        // Back from the details lands on the main list, where the new number shows.
        driver.back()
        driver.follow(MainActivity::class.java)
        driver.follow("QX55501")
    }
}
