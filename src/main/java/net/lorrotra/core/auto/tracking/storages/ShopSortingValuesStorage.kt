/*
 * Suspending storage that reads shop sorting values and decrements one by key, given a default.
 */
package net.lorrotra.core.auto.tracking.storages

import net.lorrotra.core.auto.tracking.entities.Shop

interface ShopSortingValuesStorage {
    suspend fun sortingValues(): Shop.SortingValues
    suspend fun decrementSortingValue(key: String, defaultSortingValue: Int)
}
