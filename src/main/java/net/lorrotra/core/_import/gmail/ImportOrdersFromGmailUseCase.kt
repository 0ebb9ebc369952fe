/*
 * Imports new orders from Gmail: searches messages with the source's query, has the backend parse
 * them into orders, drops orders whose track numbers were already seen for the source's key, and
 * reports success, none found or the error.
 */
package net.lorrotra.core._import.gmail

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core._import.GmailImportSource
import net.lorrotra.core._import.ImportOptionKey
import net.lorrotra.core._import.history.GetHistoricalTrackNumbersUseCase
import net.lorrotra.core._import.order.Order
import net.lorrotra.core._import.order.OrderCollection
import net.lorrotra.core.gateways.NetworkFacade

@Singleton
class ImportOrdersFromGmailUseCase @Inject constructor(
    private val gmail: GmailMessageStorage,
    private val backend: NetworkFacade,
    private val getHistoricalTrackNumbers: GetHistoricalTrackNumbersUseCase
) {

    suspend fun execute(importSource: GmailImportSource): GmailAutoImportResult {
        val orders = gmail
            .findAll(importSource.searchString)
            .mapCatching { backend.parse(it) }
            .getOrElse { return GmailAutoImportResult.Error(it) }
            .withoutKnownOrders(importSource.key)
        return successOrNoOrdersFound(orders, importSource)
    }

    private suspend fun List<Order>.withoutKnownOrders(key: ImportOptionKey): List<Order> {
        val knownTrackNumbers = getHistoricalTrackNumbers.execute(key)
        // Example: parsed track numbers A and B with A known yields only B; if all are known, the
        // list is empty.
        return filterNot { it.trackNumber in knownTrackNumbers }
    }

    private fun successOrNoOrdersFound(items: List<Order>, importSource: GmailImportSource): GmailAutoImportResult {
        return when {
            items.isNotEmpty() -> GmailAutoImportResult.Success(OrderCollection(items, importSource))

            else -> GmailAutoImportResult.NoOrdersFound
        }
    }
}
