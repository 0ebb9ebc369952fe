/*
 * Groups an order collection by filter: track-number history for the collection's import key
 * defines the filters, and each filter maps to the orders it accepts.
 */
package net.lorrotra.core._import.order

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core._import.history.GetHistoricalTrackNumbersUseCase

@Singleton
class AssociateFiltersWithOrdersUseCase @Inject constructor(
    private val getHistoricalTrackNumbers: GetHistoricalTrackNumbersUseCase
) {
    suspend fun execute(orders: OrderCollection): Map<Order.Filter, List<Order>> {
        val trackNumbers = getHistoricalTrackNumbers.execute(orders.importOptionKey)
        // Converting to a set drops duplicate track numbers.
        val filters = Order.Filter.values(trackNumbers.toSet())
        val items = orders.items

        // Filters run independently, so one order can sit under several keys, and a filter
        // matching nothing maps to an empty list.
        return filters.associateWith {
            items.filter(it)
        }
    }
}
