/*
 * Assembles the payment history by asking the subscription helper for purchases, optionally with a
 * deeper lookup, and converting both current purchases and history records into AppPurchase items,
 * which are concatenated and collapsed into a set.
 */
package net.lorrotra.lorrotra.internal.impls

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.premium.status.entities.AppPurchase
import net.lorrotra.core.premium.status.entities.PaymentHistory
import net.lorrotra.core.premium.status.storages.PaymentHistoryStorage
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper

@Singleton
class PaymentHistoryStorageImpl @Inject constructor(
    private val subscriptionHelper: SubscriptionsHelper
) : PaymentHistoryStorage {
    override suspend fun history(deep: Boolean): PaymentHistory {
        val props = subscriptionHelper.purchases(deep)
        // Current purchases come first, then history records; a purchase found in both sources is
        // merged only where the two AppPurchase values compare equal once converted to a set.
        val list = props.purchases.map { it.toPaymentHistoryItem() } +
                props.historyRecords.map { it.toPaymentHistoryItem() }
        return PaymentHistory(list.toSet())
    }

    /**
     * Only the first product id of each record is kept as skuId.
     */
    private fun PurchaseHistoryRecord.toPaymentHistoryItem(): AppPurchase = AppPurchase(
        skuId = products.first(),
        token = purchaseToken
    )

    private fun Purchase.toPaymentHistoryItem(): AppPurchase = AppPurchase(
        skuId = products.first(),
        token = purchaseToken
    )
}
