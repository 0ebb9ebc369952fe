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

        driver.click("In transit (1)")
        driver.click("All statuses (3)")
        driver.clickBeside("Parcels")
        driver.type("ME73")
        assertEquals(setOf(EXCEPTION), parcelsShown())
    }
}
