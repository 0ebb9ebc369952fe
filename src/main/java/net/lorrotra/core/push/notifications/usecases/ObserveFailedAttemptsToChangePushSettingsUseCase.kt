/*
 * Exposes the buffer's stream of failed push-settings change attempts as a Flow of Fail values,
 * with no filtering or mapping of its own.
 */
package net.lorrotra.core.push.notifications.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import net.lorrotra.core.push.notifications.buffers.AttemptsToChangePushSettingsBuffer
import net.lorrotra.core.push.notifications.entities.AttemptToChangePushSettings

@Singleton
internal class ObserveFailedAttemptsToChangePushSettingsUseCase @Inject constructor(
    private val buffer: AttemptsToChangePushSettingsBuffer,
) {

    /**
     * Each call returns whatever flow receiveFails gives, so any replay or sharing comes from the
     * buffer.
     */
    fun execute(): Flow<AttemptToChangePushSettings.Fail> {
        return buffer.receiveFails()
    }
}
