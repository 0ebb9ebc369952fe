/*
 * Declares suspending access to a migrate-purchases flag and to payment history, read with a deep
 * switch.
 */
package net.lorrotra.core.premium.status.storages

import net.lorrotra.core.premium.status.entities.PaymentHistory

interface PaymentHistoryRepository {
    suspend fun shouldMigratePurchases(): Boolean
    suspend fun setShouldMigratePurchases(value: Boolean)

    suspend fun history(deep: Boolean): PaymentHistory
}
