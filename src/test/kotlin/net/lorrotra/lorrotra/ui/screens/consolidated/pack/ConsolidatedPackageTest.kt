/*
 * Adds two parcels that the server consolidates and syncs them. The test checks that the app
 * stores the consolidation, shows a popup naming both parcels, and opens the consolidated parcel's
 * details listing all three numbers.
 */
package net.lorrotra.lorrotra.ui.screens.consolidated.pack

import kotlinx.coroutines.flow.first
import net.lorrotra.core.consolidation.storages.ConsolidationInfoStorage
import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class ConsolidatedPackageTest : AppJobTest() {

    @Test
    fun aConsolidationTheServerReportsOpensThePopupThatLeadsToTheConsolidatedParcel() {
        startSignedIn()
        addOnServer(CONSOLIDATED, CONSOLIDATED_TOO)
        driver.pullDown()
        // The full sync ends with the updates of its parcels; then the consolidation is tracked.
        driver.await { driver.singleton(ConsolidationInfoStorage::class.java).consolidationParcelIds().first { it.isNotEmpty() } }
        driver.follow("Some of your parcels were consolidated")
        driver.follow(CONSOLIDATED_TOO)
        // The popup lists the first consolidated number as well as the one followed.
        assertTrue(CONSOLIDATED in driver.texts())
        driver.click("View consolidated parcel")
        driver.follow("Crossed the border")
        assertTrue(driver.activity is ParcelDetailsActivity)
        // The details name the consolidation and both parcels it holds.
        assertTrue(driver.texts().containsAll(listOf(CONSOLIDATION, CONSOLIDATED, CONSOLIDATED_TOO)))
    }

    private companion object {
        /** Track numbers whose parcels the server's data consolidates into [CONSOLIDATION]. */
        const val CONSOLIDATED = "SW48201937UA"
        const val CONSOLIDATED_TOO = "SW48201938UA"
        /**
         * The number whose details the popup's button opens.
         */
        const val CONSOLIDATION = "SW90000001UA"
    }
}
