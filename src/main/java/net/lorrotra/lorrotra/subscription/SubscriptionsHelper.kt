/*
 * Declares the subscription and paywall service contract. It is set up through initialize, streams
 * paywall loading results as a Flow, and starts or restores purchases with results delivered to
 * callbacks. It also records paywall impressions and reports premium status and purchase history
 * through suspend calls. Platform paywall and product objects are typed as Any, so callers pass
 * back whatever the implementation supplied.
 */
package net.lorrotra.lorrotra.subscription

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import net.lorrotra.lorrotra.subscription.data.PaywallTypeProps
import net.lorrotra.lorrotra.subscription.data.PurchasesHistoryProps
import ua.com.selmelio.paywall.Subscription3PartyLoadingResult

interface SubscriptionsHelper {

    enum class TrialToggleProductKey {
        YearlyNonTrial, Monthly, YearlyTrial,
    }

    fun initialize(apiKey: String, deviceId: String, fallbackPaywallId: Int?, onError: (Throwable) -> Unit)

    fun paywall(paywallType: PaywallTypeProps): Flow<Subscription3PartyLoadingResult>

    fun makePurchase(
        activity: Activity,
        platformProduct: Any,
        onResult: (PurchaseResult) -> Unit,
    )

    fun restorePurchase(
        onResult: (RestoringPurchaseResult) -> Unit,
    )

    suspend fun trackShown(platformPaywall: Any)

    suspend fun isPremiumPurchased(): Boolean

    suspend fun purchases(deep: Boolean): PurchasesHistoryProps

    /**
     * A fun interface, so a lambda taking the message string can be used as a Logger.
     */
    fun interface Logger {
        fun log(message: String)
    }

    sealed class RestoringPurchaseResult {
        data object Successful : RestoringPurchaseResult()
        data class Error(val message: String?) : RestoringPurchaseResult()
    }

    /**
     * Delivered to makePurchase's onResult; the Error message may be null.
     */
    sealed class PurchaseResult {
        data object Successful : PurchaseResult()
        data object Cancelled : PurchaseResult()
        data object Pending : PurchaseResult()
        data class Error(val message: String?) : PurchaseResult()
    }
}
