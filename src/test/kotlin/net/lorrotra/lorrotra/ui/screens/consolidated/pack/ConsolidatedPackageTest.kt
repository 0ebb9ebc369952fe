package net.lorrotra.lorrotra.ui.screens.consolidated.pack

import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class ConsolidatedPackageTest : AppJobTest() {

    @Test
    fun aConsolidationTheServerReportsOpensThePopupThatLeadsToTheConsolidatedParcel() {
        startSignedIn()
        addOnServer(CONSOLIDATED)
        driver.pullDown()
        driver.follow("Some of your parcels were consolidated")
        assertTrue(CONSOLIDATED in driver.texts())
        driver.click("View consolidated parcel")
        driver.follow("Consolidated shipment left the terminal")
        assertTrue(driver.activity is ParcelDetailsActivity)
        assertTrue(CONSOLIDATION in driver.texts())
    }

    private companion object {
        /** A track number whose parcel the server's data consolidates into [CONSOLIDATION]. */
        const val CONSOLIDATED = "SW48201937UA"
        const val CONSOLIDATION = "SW90000001UA"
    }
}
