/*
 * Turns a parcel-update push message into a system notification. processParcelUpdatedMessage
 * passes the track number to the parcel-update use case and tells it whether the app is in the
 * foreground. Only an Updatable result goes on to a notification, which opens the parcel details
 * screen when tapped. The default channel is created before each post, and on Android 13 and later
 * the post happens only if the notification permission is granted. After that, the trigger id, if
 * present, is reported to the server on the IO dispatcher.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.parcel.udates.usecases.HandleParcelWasUpdatedOnServerUseCase
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.parcel.details.parcelDetailsIntent

@Singleton
class AppNotificationsUtil @Inject constructor(
    @ApplicationContext private val context: Context,
    private val handleParcelUpdatedOnServer: HandleParcelWasUpdatedOnServerUseCase,
    private val networkFacade: NetworkFacade
) {
    private val notificationManager: NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    /**
     * This is the entry point for a push payload. A null track number ends the call before any
     * work is done. Any failure in the use case, the notification building, the post or the server
     * report is caught and handed to recordException, not rethrown.
     */
    suspend fun processParcelUpdatedMessage(
        trackNumber: String?,
        body: String?,
        triggerId: String?
    ) {
        try {
            val result = handleParcelUpdatedOnServer(trackNumber ?: return)

            // Any result other than Updatable means no notification is posted and nothing is
            // reported to the server.
            if (result !is HandleParcelWasUpdatedOnServerUseCase.Result.Updatable)
                return

            showParcelUpdatedNotification(result.parcel, result.title, body, triggerId)

            // This runs after showParcelUpdatedNotification returns. It is skipped entirely when
            // triggerId is null.
            withContext(Dispatchers.IO) {
                triggerId?.let { networkFacade.notifyNotificationShown(it) }
            }
        } catch (throwable: Throwable) {
            recordException("Unable to update a parcel by push notification", throwable)
        }
    }

    private suspend fun handleParcelUpdatedOnServer(trackNumber: String): HandleParcelWasUpdatedOnServerUseCase.Result {
        // STARTED or RESUMED counts as foreground, so appOpen is true while an activity is visible
        // and false when the app is only created or in the background.
        val isAppInForeground = ProcessLifecycleOwner.get().lifecycle.currentState
            .isAtLeast(Lifecycle.State.STARTED)

        val params = HandleParcelWasUpdatedOnServerUseCase.Params(
            trackNumber = trackNumber,
            appOpen = isAppInForeground
        )

        return handleParcelUpdatedOnServer.execute(params)
    }

    private fun showParcelUpdatedNotification(
        parcel: Parcel,
        title: String,
        body: String?,
        triggerId: String?
    ) {
        ensureDefaultNotificationChannel()

        val notification = notification(title, body, parcel, triggerId)

        // The parcel id is used as the notification id, so a later update for the same parcel
        // replaces its earlier notification instead of adding a second one.
        showNotificationsIfAvailable(parcel.id.toInt(), notification)
    }

    /**
     * Before API 33 there is no runtime notification permission, so the post is unconditional.
     * From API 33 on, a denied permission drops the notification without any error.
     */
    private fun showNotificationsIfAvailable(id: Int, notification: Notification) { when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            val notificationPermission = Manifest.permission.POST_NOTIFICATIONS
            val permissionState = ActivityCompat.checkSelfPermission(context, notificationPermission)

            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                notificationManager.notify(id, notification)
            }
        }
        else -> notificationManager.notify(id, notification)
    } }

    /**
     * The vibration pattern alternates wait and on times in milliseconds: start at once, buzz 100,
     * pause 200, buzz 300. Auto-cancel removes the notification once it is tapped.
     */
    private fun notification(
        title: String,
        body: String?,
        parcel: Parcel,
        triggerId: String?
    ): Notification = NotificationCompat.Builder(context, defaultNotificationChannelId())
        .setSmallIcon(R.drawable.status_bar_logo)
        .setContentTitle(title)
        .setContentText(body)
        .setContentIntent(parcel.createParcelDetailsIntent(triggerId))
        .setColor(context.color(R.color.accent))
        .setVibrate(longArrayOf(0, 100, 200, 300))
        .setAutoCancel(true)
        .setDefaults(Notification.DEFAULT_ALL)
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        .setPriority(NotificationManager.IMPORTANCE_HIGH)
        .build()

    private fun Parcel.createParcelDetailsIntent(triggerId: String?): PendingIntent {
        // A request code taken from the current time keeps each notification's PendingIntent
        // distinct, so FLAG_UPDATE_CURRENT does not overwrite the trigger id held by an older
        // notification's intent.
        val requestCode = System.currentTimeMillis().toInt()
        val intent = context.parcelDetailsIntent(id, triggerId)
        return PendingIntent.getActivity(context, requestCode, intent, defaultIntentFlags)
    }

    private fun defaultNotificationChannelId(): String {
        return context.getString(R.string.default_notification_channel_id)
    }

    private fun ensureDefaultNotificationChannel() {
        // Notification channels exist only from API 26. On older versions the builder ignores the
        // channel id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val title = context.getString(R.string.app_name)
        val description = context.getString(R.string.app_name)
        val channel = NotificationChannel(
            defaultNotificationChannelId(),
            title,
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = description
        // Creating a channel whose id already exists keeps the single existing channel, so calling
        // this before every notification adds no duplicates.
        notificationManager.createNotificationChannel(channel)
    }

    companion object {
        /**
         * FLAG_IMMUTABLE dates from API 23. The constant is inlined, so this suppression silences
         * the lint warning for older versions.
         */
        @Suppress("InlinedApi")
        @JvmStatic
        val defaultIntentFlags: Int =
            FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
    }
}
