package net.lorrotra.core.premium.status.storages

import net.lorrotra.core.premium.status.entities.PaymentHistory

/**
 * Read-only source of subscription payment history; the lookup may suspend.
 */
interface PaymentHistoryStorage {
    /**
     * @param deep - gets whole user's subscription payments history
     */
    suspend fun history(deep: Boolean): PaymentHistory
}
