/*
 * Narrows the list first by a status filter and then by search text, undoing the filter before the
 * search, and checks that a refresh brings back all three parcels.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list

import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchAndFilterTest : AppJobTest() {

    @Test
    fun aStatusFilterAndASearchNarrowTheList() {
        startWithServerParcels()
        driver.click("All statuses (3)")
        driver.click("In transit (1)")
        assertEquals(setOf(TRANSIT), parcelsShown())

        // The filter goes back to all statuses before searching, so only the search text narrows
        // the next result.
        driver.click("In transit (1)")
        driver.click("All statuses (3)")
        driver.clickBeside("Parcels")
        driver.type("ME73")
        assertEquals(setOf(EXCEPTION), parcelsShown())

        // A pull to refresh closes the search box and drops its text with it.
        driver.pullDown()
        driver.follow()
        assertEquals(setOf(TRANSIT, EXCEPTION, OUT_FOR_DELIVERY), parcelsShown())
    }
}
