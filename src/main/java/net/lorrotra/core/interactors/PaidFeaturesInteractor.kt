/*
 * Gates paid features on the purchase state from PurchaseStateUpdates; switching auto-updates on
 * is the one such feature here.
 */
package net.lorrotra.core.interactors

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.BaseEngine
import net.lorrotra.core.entities.PurchaseState
import net.lorrotra.core.gateways.PurchaseStateUpdates

/**
 * Features only a subscription unlocks.
 */
@Singleton
class PaidFeaturesInteractor @Inject constructor(
    private val purchaseStateUpdates: PurchaseStateUpdates,
) : BaseEngine() {

    fun purchaseStateUpdates(): Observable<PurchaseState> = purchaseStateUpdates.observe()

    /**
     * Turning auto-updates on needs the subscription; turning them off never does. Fails with
     * PurchaseStateUpdates.SubscriptionNeededException when it is not bought.
     */
    fun tryToChangeAutoUpdatesEnabled(enabled: Boolean): Completable {
        // E.g. enabled=false never looks at the purchase state, so switching off works without a
        // subscription.
        val check = if (enabled) purchaseStateUpdates.requirePurchased() else Completable.complete()
        // andThen runs the write only after the check completes, so a failed check leaves
        // autoUpdatesEnabled unchanged; fromAction also waits for a subscriber.
        return check.andThen(Completable.fromAction { localStorage.autoUpdatesEnabled = enabled })
    }
}
