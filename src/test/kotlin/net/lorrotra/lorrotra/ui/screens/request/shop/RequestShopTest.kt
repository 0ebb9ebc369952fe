/*
 * Sends a shop request from the add-parcel screen and checks that the server received exactly one
 * request, whose url is the typed address.
 */
package net.lorrotra.lorrotra.ui.screens.request.shop

import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Test

class RequestShopTest : AppJobTest() {

    @Test
    fun aRequestForANewShopReachesTheServerAndIsThanked() {
        startSignedIn()
        driver.click("Add parcel")
        driver.click("Add a shop")
        // An empty address sends nothing.
        driver.click("Send request")
        driver.follow("Send request")
        driver.type(SHOP)
        driver.click("Send request")
        driver.follow("Thanks for your request")
        // A list of one also shows that the empty first attempt sent nothing.
        assertEquals(listOf(SHOP), server.server.shopRequests().map { it["url"] })
    }

    private companion object {
        const val SHOP = "https://www.corner-books.example/orders"
    }
}
