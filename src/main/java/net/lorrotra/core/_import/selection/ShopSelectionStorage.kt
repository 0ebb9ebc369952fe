/*
 * Contract for storing one selected shop per group and streaming current selections.
 */
package net.lorrotra.core._import.selection

import kotlinx.coroutines.flow.Flow

interface ShopSelectionStorage {

    fun all(): Flow<ShopGroupSelections>

    suspend fun changeSelection(groupId: Long, shopId: Long)
}
