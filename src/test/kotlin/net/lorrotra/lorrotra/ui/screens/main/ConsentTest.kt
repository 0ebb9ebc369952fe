/*
 * With the server asking for a native ad in the list, the list asks for consent. After consenting,
 * the test checks that the consent is stored, that all three parcels show, and that an ad view is
 * in the window's view tree.
 */
package net.lorrotra.lorrotra.ui.screens.main

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.flow.first
import net.lorrotra.core.configs.ad.UserConsentsStorage
import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

class ConsentTest : AppJobTest() {

    @Test
    fun theListAsksForConsentRecordsItAndShowsWithAnAdSlotThatLoadsNoAd() {
        startWithServerParcels()
        driver.follow("Do you consent?")
        driver.click("Consent")
        assertTrue(driver.await { driver.singleton(UserConsentsStorage::class.java).isNativeAdAvailable().first() })
        // Two seconds of quiet let the list settle with its ad slot.
        driver.follow(quietMillis = 2000)
        assertEquals(setOf(TRANSIT, EXCEPTION, OUT_FOR_DELIVERY), parcelsShown())
        assertTrue(views(driver.activity.window.decorView).any { it is AdView })
    }

    /**
     * Returns the view and then, recursively, every descendant in depth-first order; a view that
     * is no ViewGroup yields only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    companion object {
        /** The server's config puts a native ad among the parcels of the list. */
        @BeforeClass
        @JvmStatic
        fun adInTheList() = server.server.setting("NativeAdmobBanner", true)
    }
}
