/*
 * Parcels added on the server stay out of the list until a pull to refresh, after which both show.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list

import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Test

class PullToRefreshTest : AppJobTest() {

    @Test
    fun parcelsAddedOnTheServerAppear() {
        startSignedIn()
        addOnServer(TRANSIT, EXCEPTION)
        driver.follow()
        // Nothing is fetched before the pull.
        assertEquals(emptySet<String>(), parcelsShown())

        driver.pullDown()
        driver.follow(EXCEPTION)
        assertEquals(setOf(TRANSIT, EXCEPTION), parcelsShown())
    }
}
