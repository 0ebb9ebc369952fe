/*
 * Outcome of a Gmail order import: no new orders, the imported orders, or the failure that stopped
 * it.
 */
package net.lorrotra.core._import.gmail

import net.lorrotra.core._import.order.OrderCollection

sealed class GmailAutoImportResult {
    data object NoOrdersFound : GmailAutoImportResult()

    data class Success(val orders: OrderCollection) : GmailAutoImportResult()

    data class Error(val exception: Throwable) : GmailAutoImportResult()
}
