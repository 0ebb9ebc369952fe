/*
 * Hands on the purchase states of the app's PaymentDetailsProvider and turns them into a gate for
 * paid features. requirePurchased looks only at the first state the provider emits: when it emits
 * NotPurchased and then Purchased, the check still fails, and when it completes without emitting,
 * firstOrError fails with NoSuchElementException. PaidFeaturesInteractor runs this check before it
 * turns auto-updates on.
 */
package net.lorrotra.core.gateways

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.BaseEngine
import net.lorrotra.core.entities.PurchaseState

/**
 * Whether the subscription is bought, as the payment side reports it.
 */
@Singleton
class PurchaseStateUpdates @Inject constructor(
    private val paymentDetailsProvider: PaymentDetailsProvider,
) : BaseEngine() {

    /**
     * The payment side of the app: billing knows what was bought.
     */
    interface PaymentDetailsProvider {
        /**
         * The current state, and a new one each time it changes.
         */
        fun purchaseStates(): Observable<PurchaseState>
    }

    /**
     * A paid feature was asked for without a subscription.
     */
    class SubscriptionNeededException : Exception("A subscription is needed for this feature")

    /**
     * Returns the provider's observable as it is, so replaying and sharing depend on the provider.
     */
    fun observe(): Observable<PurchaseState> = paymentDetailsProvider.purchaseStates()

    /**
     * Completes when the subscription is bought, else fails with SubscriptionNeededException.
     */
    fun requirePurchased(): Completable = observe()
        .firstOrError()
        .flatMapCompletable { state ->
            if (state is PurchaseState.Purchased) Completable.complete()
            else Completable.error(SubscriptionNeededException())
        }
}
