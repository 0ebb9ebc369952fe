/*
 * Sets the sort to by name in Settings and checks the order of the three parcels on the list,
 * keeping only their track numbers from the screen texts in the order shown.
 */
package net.lorrotra.lorrotra.ui.screens.settings

import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Test

class SortPickerTest : AppJobTest() {

    @Test
    fun theListFollowsTheSortOrder() {
        startWithServerParcels()
        driver.click("Settings")
        driver.click("Sort parcels")
        driver.click("By name")
        driver.click("Parcels")
        driver.follow(TRANSIT)
        val shown = driver.texts().filter { it in listOf(TRANSIT, EXCEPTION, OUT_FOR_DELIVERY) }
        assertEquals(listOf(OUT_FOR_DELIVERY, EXCEPTION, TRANSIT), shown)
    }
}
