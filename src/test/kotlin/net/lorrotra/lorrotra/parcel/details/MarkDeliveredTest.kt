/*
 * Checks that marking a parcel delivered from its details asks for confirmation, then shows the
 * Delivered status and no longer offers the action.
 */
package net.lorrotra.lorrotra.parcel.details

import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertTrue
import org.junit.Test

class MarkDeliveredTest : AppJobTest() {

    @Test
    fun aParcelIsMarkedDeliveredAfterConfirming() {
        startWithServerParcels()
        driver.click(EXCEPTION)
        // The archive action is awaited as a sign that the details have loaded.
        driver.follow("Move to archive")
        driver.click("Mark as delivered")
        driver.click("Confirm")
        driver.follow("Delivered")
        assertTrue("Mark as delivered" !in driver.texts())
    }
}
