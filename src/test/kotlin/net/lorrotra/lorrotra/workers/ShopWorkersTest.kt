/*
 * Runs both shop workers through WorkManager's test driver after a premium user imports one order
 * from a shop page. Each is looked up as unique work named after its class and must be enqueued;
 * the update worker is released first and its page visit counted on the server, then the clock is
 * moved forward and the ping worker is released the same way. The ShopWebView shadow applies to
 * the whole class through @Config.
 */
package net.lorrotra.lorrotra.workers

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.adapty.Adapty
import java.time.Duration
import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.ShopWebView
import net.lorrotra.lorrotra.pickOrdersOfPinewoodMarket
import net.lorrotra.lorrotra.ui.screens.main.MainActivity
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

@Config(shadows = [ShopWebView::class])
class ShopWorkersTest : AppJobTest() {

    /**
     * A premium user turns on the automatic import of a shop and adds one of its orders: both workers are enqueued.
     * Run by WorkManager's test driver, the update worker imports that order again from the shop's page, and the
     * ping worker opens the page once the session is due a ping.
     */
    @Test
    fun afterAnImportBothShopWorkersAreEnqueuedAndEachVisitsTheShop() {
        // The test driver takes the configuration that CustomWorkManagerInitializer gave WorkManager (the app's worker factories).
        WorkManagerTestInitHelper.initializeTestWorkManager(driver.app, WorkManager.getInstance(driver.app).configuration)
        Adapty.grantAccessLevelForTest("premium")
        startSignedIn()
        driver.pickOrdersOfPinewoodMarket(server.server, "USB-C charging cable")
        driver.clickBeside("Automatic import")
        driver.click("ADD PARCELS")
        driver.follow(MainActivity::class.java)

        // Each worker's unique work name is its class's qualified name, and single() fails unless
        // exactly one entry is registered under it.
        val works = listOf(CheckShopWebPagesForUpdatesWorker::class, PingShopWebPagesWorker::class).map {
            WorkManager.getInstance(driver.app).getWorkInfosForUniqueWork(it.qualifiedName!!).get().single()
        }
        assertEquals(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.ENQUEUED), works.map { it.state })
        runUntilTheShopIsVisited(works[0])
        // The run holds on for 30 s after its requests.
        val state = { WorkManager.getInstance(driver.app).getWorkInfoById(works[0].id).get()!!.state }
        val deadline = System.nanoTime() + Duration.ofSeconds(60).toNanos()
        // The loop ends when the run leaves RUNNING or after 60 seconds, twice the 30 s hold, so a
        // stuck run fails at the next assertion instead of looping forever.
        while (state() == WorkInfo.State.RUNNING && System.nanoTime() < deadline) driver.follow(quietMillis = 300)
        assertEquals(WorkInfo.State.ENQUEUED, state())
        // The app asks the shop's script for the orders of its parcels alone, so the page's other orders stay out.
        assertEquals(listOf("USB-C charging cable"), driver.texts().filter { it in PINEWOOD_ORDERS })
        // The session is pinged 12 hours after the last visit.
        DateTimeUtils.setCurrentMillisOffset(Duration.ofHours(13).toMillis())
        runUntilTheShopIsVisited(works[1])
    }

    private fun runUntilTheShopIsVisited(work: WorkInfo) {
        // The visit count is read before the work is released, so the check below needs exactly
        // one new visit.
        val visits = server.server.shopPageVisits(1)
        // Marking all constraints met lets the test driver start the enqueued work.
        WorkManagerTestInitHelper.getTestDriver(driver.app)!!.setAllConstraintsMet(work.id)
        // Up to 100 rounds are allowed, and a round waits only while the count is unchanged, so
        // once the visit lands the remaining rounds pass at once.
        repeat(100) { if (server.server.shopPageVisits(1) == visits) driver.follow(quietMillis = 300) }
        assertEquals(visits + 1, server.server.shopPageVisits(1))
    }

    private companion object {
        val PINEWOOD_ORDERS = listOf("Bamboo desk organizer", "Ceramic tea cup set", "USB-C charging cable")
    }
}
