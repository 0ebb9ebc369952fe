/*
 * Fetches a one-time snapshot of Play Billing data for a suspending caller. purchases() creates a
 * helper that holds the coroutine continuation and connects a BillingClient. When setup succeeds,
 * it queries either the purchases currently owned in both product types or, when deep is set, the
 * newest history record of each type. endConnectionWith then resumes the continuation once. Any
 * non-OK response schedules a rebuilt client on the main looper after a delay, which reruns the
 * whole query chain, and the destroyed flag stops further connections once the result is
 * delivered.
 */
package net.lorrotra.lorrotra.subscription.internal

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import net.lorrotra.lorrotra.subscription.data.PurchasesHistoryProps

internal class PurchasesHistoryHelper private constructor(
    private val continuation: Continuation<PurchasesHistoryProps>,
    private val context: Context,
    private val deep: Boolean
) {
    /**
     * Main-looper handler used only to delay reconnect attempts, so those attempts run on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val connectToBillingTask = Runnable {
        connectToBilling()
    }
    /**
     * Set when the continuation is resumed; it blocks new connections and a second resume.
     */
    private var destroyed: Boolean = false
    private lateinit var billingClient: BillingClient

    fun connectToBilling() {
        if (!destroyed) {
            // The previous client is closed before it is replaced, so a reconnect does not leave
            // an old connection open.
            if (::billingClient.isInitialized) billingClient.endConnection()
            billingClient = createBillingClient()
            billingClient.startConnection(BillingClientStateListenerImpl())
        }
    }

    private fun createBillingClient(): BillingClient {
        return BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                    // Purchase updates that arrive on this client also finish the request, and a
                    // null list counts as empty.
                    processPurchases(purchases.orEmpty())
                else reconnect()
            }
            .build()
    }

    private inline fun tryToReconnectOrPerform(
        result: BillingResult,
        block: () -> Unit
    ) {
        // Any non-OK code triggers a full reconnect that reruns setup and every query, not just
        // the failed call.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            block()
        } else {
            reconnect()
        }
    }

    private fun reconnect(delayInMillis: Long = 3000) {
        log("reconnect()")
        // Removing the pending task first keeps at most one reconnect scheduled. For example, two
        // failures 1000 ms apart give a single reconnect 3000 ms after the second failure.
        handler.removeCallbacks(connectToBillingTask)
        handler.postDelayed(connectToBillingTask, delayInMillis)
    }

    private fun processPurchases(purchases: List<Purchase>) {
        log("processPurchases(), purchases: $purchases")
        endConnectionWith(
            PurchasesHistoryProps(
                purchases = purchases,
                historyRecords = emptySet()
            )
        )
    }

    private fun endConnectionWith(props: PurchasesHistoryProps) {
        log("endConnectionWith(), result: $props")
        // Resuming a continuation twice throws, so only the first result is delivered, while the
        // client is ended either way.
        if (!destroyed) {
            destroyed = true
            continuation.resume(props)
        }
        billingClient.endConnection()
    }

    private fun queryAllPurchases() {
        // Subscriptions are fetched before in-app purchases, and the combined list puts
        // subscriptions first.
        queryPurchases(BillingClient.ProductType.SUBS) { subs ->
            queryPurchases(BillingClient.ProductType.INAPP) { inapp ->
                processPurchases(subs + inapp)
            }
        }
    }

    private inline fun queryPurchases(
        productType: String,
        crossinline block: (List<Purchase>) -> Unit
    ) {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            tryToReconnectOrPerform(billingResult) {
                block(purchases)
            }
        }
    }

    private fun queryLastPurchasesFromHistory() {
        // Only the newest record of each product type by purchaseTime is kept, and a type with no
        // history adds nothing, so the set holds zero to two records.
        queryPurchaseHistory(BillingClient.ProductType.SUBS) { inApps ->
            queryPurchaseHistory(BillingClient.ProductType.INAPP) { subs ->
                val lastSubs = subs.maxByOrNull { purchasesHistoryRecord ->
                    purchasesHistoryRecord.purchaseTime
                }
                val lastInApps = inApps.maxByOrNull { purchasesHistoryRecord ->
                    purchasesHistoryRecord.purchaseTime
                }
                endConnectionWith(
                    PurchasesHistoryProps(
                        purchases = emptySet(),
                        historyRecords = setOfNotNull(lastSubs, lastInApps)
                    )
                )
            }
        }
    }

    private inline fun queryPurchaseHistory(
        productType: String,
        crossinline block: (List<PurchaseHistoryRecord>) -> Unit
    ) {
        val params = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(productType)
            .build()
        billingClient.queryPurchaseHistoryAsync(params) { billingResult, purchases ->
            tryToReconnectOrPerform(billingResult) {
                block(purchases.orEmpty())
            }
        }
    }

    private inner class BillingClientStateListenerImpl : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
            log("onBillingServiceDisconnected()")
            // Skips scheduling once the result has been delivered.
            if (!destroyed) {
                reconnect()
            }
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            log("onBillingSetupFinished()")
            tryToReconnectOrPerform(billingResult) {
                // deep chooses between the newest history records and the purchases currently
                // owned.
                if (deep) {
                    queryLastPurchasesFromHistory()
                } else {
                    queryAllPurchases()
                }
            }
        }
    }

    companion object {
        private const val LOGGING_ENABLED = true

        private fun log(message: String) {
            if (LOGGING_ENABLED) {
                // LOGGING_ENABLED is the constant true, so every message is logged at error level.
                Log.e("BillingContinuation", message)
            }
        }

        /**
         * Suspends until some attempt succeeds, because failed responses keep retrying every 3000
         * ms.
         */
        suspend fun purchases(context: Context, deep: Boolean) =
            suspendCoroutine<PurchasesHistoryProps> { co ->
                PurchasesHistoryHelper(co, context, deep).connectToBilling()
            }
    }
}
