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
     * A premium user turns on the automatic import of a shop and adds its orders: both workers are enqueued. Run by
     * WorkManager's test driver, the update worker imports the shop's orders again from its page, and the ping
     * worker opens the page once the session is due a ping.
     */
    @Test
    fun afterAnImportBothShopWorkersAreEnqueuedAndEachVisitsTheShop() {
        // The test driver takes the configuration that CustomWorkManagerInitializer gave WorkManager (the app's worker factories).
        WorkManagerTestInitHelper.initializeTestWorkManager(driver.app, WorkManager.getInstance(driver.app).configuration)
        Adapty.grantAccessLevelForTest("premium")
        startSignedIn()
        driver.pickOrdersOfPinewoodMarket(server.server)
        driver.clickBeside("Automatic import")
        driver.click("ADD PARCELS")
        driver.follow(MainActivity::class.java)

        val works = listOf(CheckShopWebPagesForUpdatesWorker::class, PingShopWebPagesWorker::class).map {
            WorkManager.getInstance(driver.app).getWorkInfosForUniqueWork(it.qualifiedName!!).get().single()
        }
        assertEquals(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.ENQUEUED), works.map { it.state })
        runUntilTheShopIsVisited(works[0])
        // The session is pinged 12 hours after the last visit.
        DateTimeUtils.setCurrentMillisOffset(Duration.ofHours(13).toMillis())
        runUntilTheShopIsVisited(works[1])
    }

    private fun runUntilTheShopIsVisited(work: WorkInfo) {
        val visits = server.server.shopPageVisits(1)
        WorkManagerTestInitHelper.getTestDriver(driver.app)!!.setAllConstraintsMet(work.id)
        repeat(100) { if (server.server.shopPageVisits(1) == visits) driver.follow(quietMillis = 300) }
        assertEquals(visits + 1, server.server.shopPageVisits(1))
    }
}
