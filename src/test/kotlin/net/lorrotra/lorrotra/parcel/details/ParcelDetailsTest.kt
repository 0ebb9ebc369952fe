/*
 * Checks that tapping a parcel opens its details with its origin, its destination and its
 * checkpoints.
 */
package net.lorrotra.lorrotra.parcel.details

import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertTrue
import org.junit.Test

class ParcelDetailsTest : AppJobTest() {

    @Test
    fun aTappedParcelShowsItsCheckpointsOriginAndDestination() {
        startWithServerParcels()
        driver.click(TRANSIT)
        driver.follow("Released by customs")
        assertTrue(driver.activity is ParcelDetailsActivity)
        assertTrue(driver.texts().containsAll(listOf("China", "United States", "Released by customs", "Left the office of exchange")))
    }
}
