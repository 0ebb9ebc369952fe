/*
 * Posts a high-priority notification showing how many orders were found, and logs each attempt
 * through BackgroundTrackingLogger. showNotification reads the channel id from resources, makes
 * sure the channel exists, builds the notification and passes it to show. show posts it only if
 * the notification permission allows. The channel must exist first because from Android O a
 * notification appears only on an existing channel.
 */
package net.lorrotra.lorrotra.internal

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.utils.color

@Singleton
class OrdersCountNotificationUtil @Inject constructor(
  @ApplicationContext private val context: Context,
  private val logger: BackgroundTrackingLogger,
) {

  fun showNotification(ordersCount: Int) {
    logger.logShowNotification()
    val channelId = context.getString(R.string.test_notification_channel_id)
    ensureChannel(channelId)
    show(createNotification(channelId, ordersCount))
  }


  private fun ensureChannel(channelId: String) {
    // NotificationChannel exists only from API 26, so older devices skip channel setup and post
    // without one.
    if (VERSION.SDK_INT < VERSION_CODES.O) return
    val channelName = context.getString(R.string.app_name)
    val channelDescription = context.getString(R.string.app_name)

    val notificationChannel = NotificationChannel(
      /* id = */ channelId,
      /* name = */ channelName,
      /* importance = */ NotificationManager.IMPORTANCE_HIGH
    ).apply {
      description = channelDescription
    }

    // Creating a channel whose id already exists adds no duplicate, so this can run on every call.
    NotificationManagerCompat.from(context).createNotificationChannel(notificationChannel)
  }


  private fun createNotification(channelId: String, ordersCount: Int): Notification {
    return NotificationCompat.Builder(context, channelId)
      .setSmallIcon(R.drawable.status_bar_logo)
      .setContentTitle("[BG UPDATE DEBUG]")
      .setContentText("$ordersCount order(s) found")
      .setColor(context.color(R.color.accent))
      .setVibrate(longArrayOf(0, 100, 200, 300))
      .setAutoCancel(true)
      .setDefaults(Notification.DEFAULT_ALL)
      .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
      .setPriority(NotificationManager.IMPORTANCE_HIGH)
      .build()
  }


  private fun show(notification: Notification) {
    // From API 33, posting needs the POST_NOTIFICATIONS runtime grant. Without it the notification
    // is dropped silently.
    if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU &&
      ActivityCompat.checkSelfPermission(
        context,
        Manifest.permission.POST_NOTIFICATIONS
      ) != PackageManager.PERMISSION_GRANTED
    ) return
    showUnsafe(notification)
  }


  /**
   * The permission check lives in show, so this method should only be reached through show.
   */
  @SuppressLint("MissingPermission")
  private fun showUnsafe(notification: Notification) {
    // The id is the current time in milliseconds cut to Int. Successive calls usually get
    // different ids, so each appears as a separate notification rather than replacing the last.
    NotificationManagerCompat.from(context)
      .notify(System.currentTimeMillis().toInt(), notification)
  }
}
