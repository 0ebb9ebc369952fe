/*
 * Stores a three-state purchase-migration flag and builds a payment history from the subscription
 * helper's purchases. The flag starts as Uninitialized. init sets it to Yes only on the first run,
 * and the setter overwrites it with Yes or No. shouldMigratePurchases suspends until the flag
 * leaves Uninitialized, so init or the setter has to run for it to return.
 */
package net.lorrotra.data

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import net.lorrotra.core.premium.status.entities.AppPurchase
import net.lorrotra.core.premium.status.entities.PaymentHistory
import net.lorrotra.core.premium.status.storages.PaymentHistoryRepository
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper
import ua.com.selmelio.storage.value.StorageValueDelegates
import ua.com.selmelio.storage.value.get

@Singleton
class PaymentHistoryRepositoryImpl @Inject constructor(
    private val subscriptionHelper: SubscriptionsHelper,
    storageValueDelegates: StorageValueDelegates
) : PaymentHistoryRepository {

    /**
     * Uninitialized tells "never set" apart from an explicit No, so a stored No is not turned back
     * into Yes by init.
     */
    private enum class ShouldMigratePurchasesFlagState {
        Uninitialized,
        Yes,
        No;
    }

    companion object {
        private const val KEY_PREFIX = "net.lorrotra.data.PaymentHistoryRepositoryImpl"
    }

    private val shouldMigratePurchasesFlagState
            by storageValueDelegates.enum2(
                "$KEY_PREFIX.shouldMigratePurchasesFlagState",
                ShouldMigratePurchasesFlagState.Uninitialized,
                ShouldMigratePurchasesFlagState.entries
            )

    suspend fun init() {
        // Any stored value ends init here, including No, so a decision already saved survives
        // later init calls.
        if (shouldMigratePurchasesFlagState.get() != ShouldMigratePurchasesFlagState.Uninitialized)
            return

        shouldMigratePurchasesFlagState.set(ShouldMigratePurchasesFlagState.Yes)
    }

    override suspend fun shouldMigratePurchases(): Boolean {
        // filter drops Uninitialized, and first() completes on the first Yes or No emitted; if
        // neither is ever written, this call does not return.
        return shouldMigratePurchasesFlagState
            .observe()
            .filter { it != ShouldMigratePurchasesFlagState.Uninitialized }
            .map { it == ShouldMigratePurchasesFlagState.Yes }
            .first()
    }

    override suspend fun setShouldMigratePurchases(value: Boolean) {
        val state =
            when (value) {
                true  -> ShouldMigratePurchasesFlagState.Yes
                false -> ShouldMigratePurchasesFlagState.No
            }
        shouldMigratePurchasesFlagState.set(state)
    }

    override suspend fun history(deep: Boolean): PaymentHistory {
        // deep is passed straight to the helper. Both lists are mapped to AppPurchase from the
        // first product and the token, then merged into a set, so equal entries from the two lists
        // collapse into one.
        val props = subscriptionHelper.purchases(deep)
        val purchases = props.purchases.map { it.toPaymentHistoryItem() }
        val historyRecords = props.historyRecords.map { it.toPaymentHistoryItem() }
        return PaymentHistory((purchases + historyRecords).toSet())
    }

    /**
     * first() throws NoSuchElementException on an empty products list, so each purchase or record
     * must name at least one product.
     */
    private fun Purchase.toPaymentHistoryItem() =
        AppPurchase(products.first(), purchaseToken)

    private fun PurchaseHistoryRecord.toPaymentHistoryItem() =
        AppPurchase(products.first(), purchaseToken)
}
