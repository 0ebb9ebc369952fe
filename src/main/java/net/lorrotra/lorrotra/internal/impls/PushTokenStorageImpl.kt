package net.lorrotra.lorrotra.internal.impls

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.lorrotra.core.push.notifications.storages.PushTokenStorage

@Singleton
class PushTokenStorageImpl @Inject constructor() : PushTokenStorage {
    /**
     * Suspends until Firebase delivers the token. A failed task returns a blank token instead of throwing,
     * after being reported to Crashlytics. Waiting cannot be cancelled.
     */
    override suspend fun pushToken(): String {
        return suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    FirebaseCrashlytics.getInstance().recordException(Exception("Firebase messaging token is null :("))
                    continuation.resume("")
                } else {
                    continuation.resume(task.result)
                }
            }
        }
    }
}
