/*
 * Drives the parcel list through one archive round trip: a parcel is archived and shown alone in
 * the archive view, restoring it empties the archive and returns it to the main list, and
 * archiving it again then deleting it from the archive removes it for good.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list

import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Test

class ArchiveTest : AppJobTest() {

    @Test
    fun aParcelGoesToTheArchiveComesBackAndTheArchiveIsCleared() {
        startWithServerParcels()
        driver.clickInRow(EXCEPTION, "To archive")
        driver.click("Archive (1)")
        assertEquals(setOf(EXCEPTION), parcelsShown())

        driver.clickInRow(EXCEPTION, "Restore")
        driver.follow("No parcels in the archive")
        driver.back()
        assertEquals(setOf(TRANSIT, EXCEPTION, OUT_FOR_DELIVERY), parcelsShown())

        driver.clickInRow(EXCEPTION, "To archive")
        driver.click("Archive (1)")
        driver.clickBeside("Archive")
        driver.click("Delete")
        driver.follow("No parcels in the archive")
        driver.back()
        // Deleted rather than restored, the parcel is gone from the main list, while the other two
        // remain.
        assertEquals(setOf(TRANSIT, OUT_FOR_DELIVERY), parcelsShown())
    }
}
