/*
 * Holds push tokens, requested settings changes and failures in three conflated channels, so
 * producers post without suspending and consumers read each stream as a Flow. An unread value is
 * replaced by the next one sent, so only the latest pending item of each kind survives.
 */
package net.lorrotra.core.push.notifications.buffers

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import net.lorrotra.core.push.notifications.entities.AttemptToChangePushSettings

@Singleton
class AttemptsToChangePushSettingsBuffer @Inject constructor() {
    private val pushTokens = Channel<String>(Channel.CONFLATED)
    private val attemptsToChange = Channel<AttemptToChangePushSettings>(Channel.CONFLATED)
    private val fails = Channel<AttemptToChangePushSettings.Fail>(Channel.CONFLATED)

    fun sendNewPushToken(pushToken: String) {
        // trySend never suspends here, and its result is ignored.
        pushTokens.trySend(pushToken)
    }

    fun sendAttemptToChangePushSettings(attempt: AttemptToChangePushSettings) {
        attemptsToChange.trySend(attempt)
    }

    fun sendFail(fail: AttemptToChangePushSettings.Fail) {
        fails.trySend(fail)
    }

    fun receivePushTokens(): Flow<String> {
        // If several collectors share this flow, each value goes to only one of them.
        return pushTokens.receiveAsFlow()
    }

    fun receiveAttemptsToChange(): Flow<AttemptToChangePushSettings> {
        return attemptsToChange.receiveAsFlow()
    }

    fun receiveFails(): Flow<AttemptToChangePushSettings.Fail> {
        return fails.receiveAsFlow()
    }
}
