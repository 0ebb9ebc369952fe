/*
 * Checks that a push message about a tracked parcel posts one notification with the parcel's
 * number and the message's body and reports it viewed to the server. Opening the notification must
 * show the parcel's details and report it opened. The message is handed straight to the messaging
 * service, so no real push delivery takes part.
 */
package net.lorrotra.lorrotra.services

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.delay
import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushNotificationTest : AppJobTest() {

    @Test
    fun aPushForATrackedParcelPostsANotificationThatOpensItsDetails() {
        startSignedIn()
        addOnServer(TRANSIT)
        // Pulling down the list syncs the parcel added on the server, so the device tracks it
        // before the push arrives.
        driver.pullDown()
        driver.follow(TRANSIT)
        // The permission is granted before the message arrives, since newer Android versions post
        // no notification without it.
        shadowOf(driver.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        // As the host hands the service a message of the server.
        val service = Robolectric.setupService(FirebaseMessagingServiceImpl::class.java)
        val message = RemoteMessage(bundleOf("trackNumber" to TRANSIT, "body" to "Out for delivery", "triggerId" to "t-7"))
        driver.await { service.onMessageReceived(message) }

        // single fails unless exactly one notification was posted.
        val notification = shadowOf(driver.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(TRANSIT, notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Out for delivery", notification.extras.getString(Notification.EXTRA_TEXT))
        // The message's trigger id keys the server's counters; viewed counts one for the posted
        // notification.
        assertEquals(1, server.server.statistic("viewed:t-7"))

        // Opens the intent saved in the notification's pending intent, as a tap would.
        driver.open(shadowOf(notification.contentIntent).savedIntent)
        driver.follow("Left the office of exchange")
        // Polls every 100 ms until the opened counter for the trigger id is no longer zero.
        driver.await { while (server.server.statistic("opened:t-7") == 0) delay(100) }
    }
}
