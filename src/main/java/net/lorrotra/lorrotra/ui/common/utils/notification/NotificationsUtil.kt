/*
 * Wraps the platform notification manager for the app's single default channel. Callers first call
 * ensureDefaultNotificationChannel, which registers the channel on Android 8 and later. They then
 * post through showNotificationsIfAvailable, which respects the Android 13 notification
 * permission. The channel id is read from a string resource, so builders and the channel agree on
 * it. The shared PendingIntent flags live in the companion object.
 */
package net.lorrotra.lorrotra.ui.common.utils.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.lorrotra.R

@Singleton
internal class NotificationsUtil @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val notificationManager = NotificationManagerCompat.from(context)

    fun ensureDefaultNotificationChannel() {
        // Channels only exist from API 26, and on older versions NotificationCompat ignores the
        // builder's channel id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val name = context.getString(R.string.app_name)
        val descriptionText = context.getString(R.string.app_name)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(defaultNotificationChannelId(), name, importance)
            .apply {
                description = descriptionText
            }
        // Creating a channel whose id already exists does not duplicate it, so this may run before
        // every notification.
        notificationManager.createNotificationChannel(channel)
    }

    fun defaultNotificationChannelId(): String =
        context.getString(R.string.default_notification_channel_id)

    fun showNotificationsIfAvailable(id: Int, notification: Notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // On Android 13 and later the notification is dropped silently unless
                // POST_NOTIFICATIONS is granted.
                notificationManager.notify(id, notification)
            }
        } else {
            notificationManager.notify(id, notification)
        }
    }


    companion object {
        /**
         * FLAG_IMMUTABLE is required when targeting Android 12 and later; FLAG_UPDATE_CURRENT
         * replaces the extras of a matching existing PendingIntent.
         */
        @JvmStatic
        val defaultIntentFlags =
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    }
}
