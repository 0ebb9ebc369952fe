/*
 * Feeds buffered push tokens and change attempts through the handler and sends each failure it
 * returns back to the buffer.
 */
package net.lorrotra.core.push.notifications.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

import net.lorrotra.core.push.notifications.buffers.AttemptsToChangePushSettingsBuffer

@Singleton
class InitializeHandlingAttemptsToChangePushSettingsUseCase @Inject constructor(
    private val buffer: AttemptsToChangePushSettingsBuffer,
    private val handleAttemptToChangePushSettings: HandleAttemptToChangePushSettingsUseCase
) {

    /**
     * combine waits for a value from each flow, then re-emits the latest pair whenever either one
     * changes. A new token therefore reapplies the last attempt. Successes map to null and are
     * dropped, and the call suspends while both flows stay open.
     */
    suspend fun execute() = combine(
        buffer.receivePushTokens(),
        buffer.receiveAttemptsToChange()
    ) { pushToken, attemptToChange ->
        HandleAttemptToChangePushSettingsUseCase.Params(pushToken, attemptToChange)
    }.map { params ->
        handleAttemptToChangePushSettings.execute(params)
    }.filterNotNull().collectLatest { fail ->
        buffer.sendFail(fail)
    }
}
