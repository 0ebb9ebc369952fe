/*
 * Forwards a push-settings change attempt to AttemptsToChangePushSettingsBuffer. The call does not
 * suspend and returns nothing, so failed attempts can only be read back through the buffer's
 * receiveFails stream.
 */
package net.lorrotra.core.push.notifications.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.push.notifications.buffers.AttemptsToChangePushSettingsBuffer
import net.lorrotra.core.push.notifications.entities.AttemptToChangePushSettings

@Singleton
internal class RequestPushSettingsUpdateUseCase @Inject constructor(
    private val buffer: AttemptsToChangePushSettingsBuffer,
) {

    fun execute(attempt: AttemptToChangePushSettings) {
        buffer.sendAttemptToChangePushSettings(attempt)
    }
}
