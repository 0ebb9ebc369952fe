/*
 * With the web view shadowed by ShopWebView, picks a shop's orders through a shared helper and
 * checks which track numbers the picker offers. It then adds them and checks that the list shows
 * both under their titles.
 */
package net.lorrotra.lorrotra.ui.screens.orders.picker

import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.ShopWebView
import net.lorrotra.lorrotra.pickOrdersOfPinewoodMarket
import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(shadows = [ShopWebView::class])
class ShopOrdersImportTest : AppJobTest() {

    @Test
    fun theOrdersFoundOnAShopPageArePickedByTheirFilterAndBecomeParcels() {
        startSignedIn()
        driver.pickOrdersOfPinewoodMarket(server.server)
        // The delivered order of the shop is filtered out; the two in transit are picked.
        assertEquals(listOf(TRANSIT, "LT246813579CN"), driver.texts().filter { it.matches(Regex("[A-Z]{2}\\d{9}CN")) })
        assertTrue(driver.texts().containsAll(listOf("Deselect all", "ADD PARCELS")))
        driver.click("ADD PARCELS")
        // Adding ends on the parcel list, where the two orders are parcels under their titles.
        driver.follow(MainActivity::class.java)
        driver.follow("USB-C charging cable")
        assertTrue(driver.texts().containsAll(listOf("All statuses (2)", "Bamboo desk organizer")))
    }
}
