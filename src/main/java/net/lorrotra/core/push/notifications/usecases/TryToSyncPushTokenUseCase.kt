/*
 * Hands a new push token to AttemptsToChangePushSettingsBuffer. The call does not suspend and
 * reports no outcome to the caller.
 */
package net.lorrotra.core.push.notifications.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.push.notifications.buffers.AttemptsToChangePushSettingsBuffer

@Singleton
internal class TryToSyncPushTokenUseCase @Inject constructor(
    private val buffer: AttemptsToChangePushSettingsBuffer,
) {

    fun execute(pushToken: String) {
        buffer.sendNewPushToken(pushToken)
    }
}
