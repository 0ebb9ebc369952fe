package net.lorrotra.lorrotra.parcel.details

import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class ArchiveFromDetailsTest : AppJobTest() {

    @Test
    fun aParcelIsArchivedAfterConfirming() {
        startWithServerParcels()
        driver.click(EXCEPTION)
        driver.follow("Move to archive")
        driver.click("Move to archive")
        driver.click("Move")
        driver.follow(MainActivity::class.java)
        driver.follow(TRANSIT)
        assertEquals(setOf(TRANSIT, OUT_FOR_DELIVERY), parcelsShown())
        driver.click("Archive (1)")
        driver.follow(EXCEPTION)
    }
}
