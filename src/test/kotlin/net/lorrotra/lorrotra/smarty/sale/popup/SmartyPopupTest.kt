/*
 * Runs with a Spanish Mexico locale and a server setting that asks for the popup. It checks that
 * returning to the app shows the popup once, that back leads to the parcel list, and that a
 * further reopen goes straight to the list.
 */
package net.lorrotra.lorrotra.smarty.sale.popup

import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.Config

/** The popup is for users in Mexico and Brazil who speak Spanish. */
@Config(qualifiers = "+es-rMX")
class SmartyPopupTest : AppJobTest() {

    @Test
    fun onALaterOpenThePopupShowsOnceAndClosingItReturnsToTheList() {
        startWithServerParcels()
        driver.home()
        // The popup comes with the reopen after home, not with the first start.
        assertEquals(SmartyPopupActivity::class.java, driver.reopen().javaClass)
        driver.follow("Cashback on every purchase")
        driver.back()
        assertEquals(MainActivity::class.java, driver.follow(TRANSIT).javaClass)
        driver.home()
        // A second reopen goes straight to the list, so the popup shows once.
        assertEquals(MainActivity::class.java, driver.reopen().javaClass)
    }

    companion object {
        /** The server's config asks for the sale popup on app open. */
        @BeforeClass
        @JvmStatic
        fun smartyPopupOnAppOpen() {
            // Set before any test starts the app, so the server's config already holds it.
            server.server.setting("SmartyAdScreen", true)
        }
    }
}
