/*
 * Changes a parcel's destination from its details through the country picker's search, and checks
 * that the details then show the new destination and keep the origin.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list

import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class DestinationCountryTest : AppJobTest() {

    /** The details' destination opens the picker as the first page of the add-parcel activity. */
    @Test
    fun theDestinationCountryOfAParcelIsChanged() {
        startWithServerParcels()
        driver.click(TRANSIT)
        driver.follow("Released by customs")
        driver.click("United States")
        // The check mark marks the current destination in the picker.
        driver.follow("United States ✓")
        // Typing a prefix narrows the list so that Germany shows to be clicked.
        driver.type("Germ")
        driver.click("Germany")
        driver.follow(ParcelDetailsActivity::class.java)
        driver.follow("Germany")
        assertTrue(driver.texts().containsAll(listOf("China", "Germany")))
    }
}
