/*
 * Connects Firebase Messaging to the app: a new token goes to the sync use case, and each received
 * message's track number, body and trigger id go to the notifications helper. Both fields are
 * injected by the Hilt base class in onCreate, before any callback runs.
 */
package net.lorrotra.lorrotra.services

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import net.lorrotra.core.push.notifications.usecases.TryToSyncPushTokenUseCase
import net.lorrotra.lorrotra.ui.common.utils.AppNotificationsUtil

/**
 * Receives the pushes of the server and the device's push tokens from Firebase Messaging.
 */
@AndroidEntryPoint
class FirebaseMessagingServiceImpl : Hilt_FirebaseMessagingServiceImpl() {

    @Inject
    lateinit var appNotificationsUtil: AppNotificationsUtil

    @Inject
    internal lateinit var tryToSyncPushToken: TryToSyncPushTokenUseCase

    override fun onNewToken(token: String) {
        // Only hands the token over; whether it is sent, and when, is up to the use case.
        tryToSyncPushToken.execute(token)
    }

    /**
     * Runs on the messaging service's own background thread; the message is handled before it
     * returns, as the host keeps the process for it only until then.
     */
    override fun onMessageReceived(message: RemoteMessage) = runBlocking {
        // Any of the three data keys may be missing, and then null is passed for it.
        appNotificationsUtil.processParcelUpdatedMessage(
            trackNumber = message.data[TRACK_NUMBER],
            body = message.data[BODY],
            triggerId = message.data[TRIGGER_ID],
        )
    }

    private companion object {
        const val TRACK_NUMBER = "trackNumber"
        const val BODY = "body"
        const val TRIGGER_ID = "triggerId"
    }
}
