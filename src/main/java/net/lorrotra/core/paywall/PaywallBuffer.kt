/*
 * Links paywall loading producers to a single collector: results go into an unbounded channel, and
 * the aggregated per-type map comes back through a shared flow that replays the latest map to new
 * subscribers.
 */
package net.lorrotra.core.paywall

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import net.lorrotra.core.AppMeta
import net.lorrotra.core.unpaid.feautres.entities.PaywallType
import ua.com.selmelio.paywall.PaywallLoadingResult

@Singleton
class PaywallBuffer @Inject constructor(
    private val appMeta: AppMeta
) {

    /**
     * Unlimited capacity means trySend in send never fails for lack of room, only once the channel
     * is closed.
     */
    private val commands = Channel<ResultWrapper>(Channel.UNLIMITED)
    private val loadingResults =
        MutableSharedFlow<Map<PaywallType, PaywallLoadingResult>>(replay = 1)

    fun results(): ReceiveChannel<ResultWrapper> = commands
    fun paywalls(): SharedFlow<Map<PaywallType, PaywallLoadingResult>> = loadingResults

    fun send(command: ResultWrapper) {
        commands.trySend(command)
    }

    fun setPaywalls(paywalls: Map<PaywallType, PaywallLoadingResult>) {
        appMeta.e { "PaywallBuffer, setPaywalls(), $paywalls" }

        loadingResults.tryEmit(paywalls)
    }

    data class ResultWrapper(
        val type: PaywallType,
        val result: PaywallLoadingResult
    )
}
