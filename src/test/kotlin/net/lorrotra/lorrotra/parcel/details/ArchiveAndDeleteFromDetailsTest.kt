package net.lorrotra.lorrotra.parcel.details

import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ArchiveAndDeleteFromDetailsTest : AppJobTest() {

    @Test
    fun aParcelIsArchivedAndThenDeletedFromTheArchiveEachAfterConfirming() {
        startWithServerParcels()
        driver.click(EXCEPTION)
        driver.follow("Move to archive")
        driver.click("Move to archive")
        driver.click("Move")
        assertTrue(driver.activity.isFinishing)
        driver.launch()
        driver.follow(TRANSIT)
        assertEquals(setOf(TRANSIT, OUT_FOR_DELIVERY), parcelsShown())

        driver.click("Archive (1)")
        driver.click(EXCEPTION)
        driver.follow("Delete parcel")
        driver.click("Delete parcel")
        driver.click("Delete")
        assertTrue(driver.activity.isFinishing)
        driver.launch()
        driver.follow(TRANSIT)
        driver.click("Archive (0)")
        driver.follow("No parcels in the archive")
    }
}
