package net.lorrotra.lorrotra.subscription.data

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

/**
 * What Play Billing tells of the user's purchases: the active ones, or the last records of the
 * history.
 */
data class PurchasesHistoryProps(
    val purchases: Collection<Purchase>,
    val historyRecords: Collection<PurchaseHistoryRecord>,
)
