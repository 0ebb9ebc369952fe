/*
 * Adds a description to a parcel from its details, relaunches the app and checks that the list and
 * the details both show it.
 */
package net.lorrotra.lorrotra.parcel.details

import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertTrue
import org.junit.Test

class ParcelDescriptionTest : AppJobTest() {

    @Test
    fun aDescriptionIsKeptAfterReopening() {
        startWithServerParcels()
        driver.click(EXCEPTION)
        driver.follow("Move to archive")
        driver.click("Add a description…")
        driver.type("Gift for Anna")
        // Clicking beside the typed text leaves the field before the relaunch.
        driver.clickBeside("Gift for Anna")
        driver.launch()
        // The list names a parcel by its description.
        driver.follow("Gift for Anna")
        driver.click("Gift for Anna")
        driver.follow("Description")
        assertTrue("Gift for Anna" in driver.texts())
    }
}
