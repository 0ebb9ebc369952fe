package net.lorrotra.lorrotra.ui.screens.orders.picker

import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.ShopWebView
import net.lorrotra.lorrotra.pickOrdersOfPinewoodMarket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(shadows = [ShopWebView::class])
class ShopOrdersImportTest : AppJobTest() {

    @Test
    fun theOrdersFoundOnAShopPageArePickedByTheirFilter() {
        startSignedIn()
        driver.pickOrdersOfPinewoodMarket(server.server)
        // The delivered order of the shop is filtered out; the two in transit are picked.
        assertEquals(listOf(TRANSIT, "LT246813579CN"), driver.texts().filter { it.matches(Regex("[A-Z]{2}\\d{9}CN")) })
        assertTrue(driver.texts().containsAll(listOf("Deselect all", "ADD PARCELS")))
    }
}
