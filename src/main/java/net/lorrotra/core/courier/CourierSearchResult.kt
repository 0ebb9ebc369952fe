/*
 * Couriers found, together with the search string that produced them.
 */
package net.lorrotra.core.courier

data class CourierSearchResult(val couriers: List<Courier>, val usedSearchString: String)
