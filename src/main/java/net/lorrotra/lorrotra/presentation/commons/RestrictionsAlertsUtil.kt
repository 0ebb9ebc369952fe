/*
 * Gates adding parcels behind an allowance check, passing each attempt through a channel to one
 * consumer coroutine started at construction. Public calls wrap the count and callback into a
 * request and send it. The consumer shows the progress dialog, runs the use case on IO, then hides
 * the dialog. It then either runs the callback or logs a popup event and opens the paywall.
 */
package net.lorrotra.lorrotra.presentation.commons

import com.evviren.android.commons.LazyProgressDialogUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lorrotra.core.entities.statistics.SubscriptionPopupEvent
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.premium.status.usecases.CheckAbilityToAddParcelsUseCase

@Singleton
class RestrictionsAlertsUtil @Inject constructor(
    private val navigation: Navigation,
    internal val checkAbilityToAddParcels: CheckAbilityToAddParcelsUseCase,
    private val networkFacade: NetworkFacade,
    private val lazyProgressDialogUtil: LazyProgressDialogUtil
) {
    /**
     * Its only use here is opening the paywall when the check fails.
     */
    interface Navigation {
        fun goToPaywall()
    }

    /**
     * Main.immediate keeps the consumer loop and the onAvailable callbacks on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Rendezvous channel: send suspends until the loop takes the request, so later attempts wait
     * while one is being checked.
     */
    internal val requests = Channel<CheckAvailabilityToAddParcels>()

    init {
        // Requests are handled one at a time, in the order they were sent
        scope.launch {
            for (parcels in requests) {
                lazyProgressDialogUtil.show(scope)
                // The count lambda is read when the request is processed, not when it was sent.
                val numOfParcels = parcels.desiredNumberOfNewParcels()
                val isAvailable =
                    withContext(Dispatchers.IO) { checkAbilityToAddParcels.execute(numOfParcels) }
                lazyProgressDialogUtil.hide()

                if (isAvailable) {
                    parcels.onAvailable()
                } else {
                    // A failed check leaves onAvailable uncalled.
                    showRestrictionAlert()
                }
            }
        }
    }

    private fun showRestrictionAlert() {
        // Logging is fire-and-forget, so navigation does not wait for the network call.
        scope.launch(Dispatchers.IO) {
            networkFacade.logSubscriptionPopupEvent(
                SubscriptionPopupEvent(
                    SubscriptionPopupEvent.Location.AddParcel
                )
            )
        }

        navigation.goToPaywall()
    }

    fun handleAttemptToAddOneParcel(onAvailable: () -> Unit = {}) {
        handleAttemptToAddNewParcels({ 1 }, onAvailable)
    }

    fun handleAttemptToAddNewParcels(
        desiredNumberOfNewParcels: () -> Int,
        onAvailable: () -> Unit = {}
    ) {
        // send suspends, so this call returns at once and onAvailable runs later.
        scope.launch {
            CheckAvailabilityToAddParcels(desiredNumberOfNewParcels, onAvailable)
                .let { requests.send(it) }
        }
    }

    internal class CheckAvailabilityToAddParcels(
        val desiredNumberOfNewParcels: () -> Int,
        val onAvailable: () -> Unit
    )
}
