/*
 * Checks that placing a large widget schedules its refresh as unique periodic work every 30
 * minutes. Once the work's battery and network constraints are met, the work must redraw the
 * widget with a new courier report and ask for an options update. The Config installs
 * WidgetHost.Service, whose options broadcast the last checks look for.
 */
package net.lorrotra.lorrotra.appwidgets.reseivers

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import androidx.work.WorkManager
import java.time.Duration
import net.lorrotra.lorrotra.AppJobTest
import net.lorrotra.lorrotra.appwidgets.WidgetHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@Config(shadows = [WidgetHost.Service::class])
class AutoRefreshTest : AppJobTest() {

    @Test
    fun theRefreshWorkerUpdatesTheWidgetEveryHalfHourWhenTheBatteryIsNotLow() {
        startWithServerParcels()
        val host = WidgetHost(driver)
        val id = host.place(WidgetLargeReceiver::class.java)
        // A status text in the widget shows that the first update drew the pulled parcels.
        host.texts(id, "Released by customs")
        // single fails unless exactly one piece of work is queued under the widget's unique name.
        val refresh = WorkManager.getInstance(driver.app).getWorkInfosForUniqueWork("AutoUpdater:widgetId=$id").get().single()
        assertEquals(Duration.ofMinutes(30).toMillis(), refresh.periodicityInfo!!.repeatIntervalMillis)
        // Adds a new courier event on the server for the in-transit parcel; the pull makes the app
        // show it before the widget does.
        server.server.courierReports(TRANSIT, "OutForDelivery", "With the courier for delivery")
        driver.pullDown()
        driver.follow("With the courier for delivery")

        // The system reports a battery that is no longer low and a connected network: the refresh's constraints
        // are met and it runs.
        driver.app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
        )
        // Follows the sticky battery state of 80 out of 100, discharging, with the signal that the
        // battery is no longer low.
        driver.app.sendBroadcast(Intent(Intent.ACTION_BATTERY_OKAY))
        val connectivity = driver.app.getSystemService(ConnectivityManager::class.java)!!
        // Capabilities of a validated Wi-Fi network with internet.
        val internet = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        // Delivers the new capabilities straight to every callback registered with the
        // connectivity manager.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, internet) }
        // The widget shows the courier report only once the refresh has run.
        host.texts(id, "With the courier for delivery")
        driver.await {
            // Polls every 50 ms for the options broadcast that WidgetHost.Service sends when the
            // widget's options are updated.
            while (shadowOf(driver.app).broadcastIntents.none { it.action == AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED }) kotlinx.coroutines.delay(50)
        }
        // single also fails if more than one options broadcast was sent.
        val update = shadowOf(driver.app).broadcastIntents.single { it.action == AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED }
        assertEquals(id, update.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        // The broadcast is addressed to the large widget's receiver alone.
        assertEquals(WidgetLargeReceiver::class.java.name, update.component!!.className)
    }
}
