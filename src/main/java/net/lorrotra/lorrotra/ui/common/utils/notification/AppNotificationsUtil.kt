/*
 * Turns a parcel-update push message into a system notification that opens the parcel details
 * screen. processParcelUpdatedMessage passes the track number and the foreground state to the
 * update use case. Only an Updatable result leads to a notification, which is built here and
 * posted through NotificationsUtil. After that, the trigger id is reported to the server. Any
 * exception on this path is caught and recorded rather than thrown to the caller.
 */
package net.lorrotra.lorrotra.ui.common.utils.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat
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
import net.lorrotra.lorrotra.ui.common.utils.color
import net.lorrotra.lorrotra.ui.common.utils.recordException

@Singleton
internal class AppNotificationsUtil @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationsUtil: NotificationsUtil,
    private val handleParcelUpdatedOnServer: HandleParcelWasUpdatedOnServerUseCase,
    private val networkFacade: NetworkFacade,
) {
    suspend fun processParcelUpdatedMessage(
        trackNumber: String,
        body: String,
        triggerId: String,
    ) {
        // Failures from the use case, from posting the notification or from the server call all
        // end in onFailure, so a bad message never throws out of this method.
        runCatching {
            handleParcelUpdatedOnServer(trackNumber)
                .run {
                    // Only the Updatable result is handled; any other result ends the call without
                    // a notification or a server report.
                    when (this) {
                        is HandleParcelWasUpdatedOnServerUseCase.Result.Updatable -> {
                            showParcelUpdatedNotification(parcel, title, body, triggerId)
                            // The server report runs only after the notification is posted, and it
                            // is moved to the IO dispatcher.
                            withContext(Dispatchers.IO) {
                                networkFacade.notifyNotificationShown(triggerId)
                            }
                        }
                    }
                }
        }.onFailure {
            recordException("Unable to update a parcel by push notification", it)
        }
    }

    private suspend fun handleParcelUpdatedOnServer(
        trackNumber: String
    ): HandleParcelWasUpdatedOnServerUseCase.Result = run {
        // STARTED or later means the process has at least one started activity, so the app counts
        // as being in the foreground.
        val appInForeground =
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        HandleParcelWasUpdatedOnServerUseCase.Params(trackNumber, appInForeground)
    }.run {
        handleParcelUpdatedOnServer.execute(this)
    }

    private fun showParcelUpdatedNotification(
        parcel: Parcel,
        title: String,
        body: String,
        triggerId: String
    ) {
        notificationsUtil.ensureDefaultNotificationChannel()
        notification(title, body, parcel, triggerId)
            .run {
                // The parcel id doubles as the notification id, so a later update for the same
                // parcel replaces its earlier notification.
                notificationsUtil.showNotificationsIfAvailable(parcel.id.toInt(), this)
            }
    }

    private fun notification(
        title: String,
        body: String,
        parcel: Parcel,
        triggerId: String,
    ) = run {
        // The builder targets the channel id that ensureDefaultNotificationChannel registered just
        // before.
        NotificationCompat.Builder(context, notificationsUtil.defaultNotificationChannelId())
    }.run {
        setSmallIcon(R.drawable.status_bar_logo)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(createParcelDetailsIntent(parcel, triggerId))
            .setColor(context.color(R.color.accent))
            .setVibrate(longArrayOf(0, 100, 200, 300))
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setPriority(NotificationManager.IMPORTANCE_HIGH)
            .build()
    }

    /**
     * Each PendingIntent gets a time-based request code, so an earlier notification's intent is
     * not matched again and its extras are not overwritten through FLAG_UPDATE_CURRENT.
     */
    private fun createParcelDetailsIntent(parcel: Parcel, triggerId: String): PendingIntent =
        PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            context.parcelDetailsIntent(parcel.id, triggerId),
            NotificationsUtil.defaultIntentFlags
        )
}
