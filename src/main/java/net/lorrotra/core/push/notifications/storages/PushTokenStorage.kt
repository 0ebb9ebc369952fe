/*
 * Suspending source of a push token, returned as a plain string.
 */
package net.lorrotra.core.push.notifications.storages

interface PushTokenStorage {
    suspend fun pushToken(): String
}
