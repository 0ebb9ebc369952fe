/*
 * Storage contract for per-shop auto-import preferences, which can be observed as a whole or per
 * key and changed by a suspending write.
 */
package net.lorrotra.core._import.automatic

import kotlinx.coroutines.flow.Flow

import net.lorrotra.core._import.ImportOptionKey

interface ShopAutoImportPreferencesStorage {

    fun all(): Flow<ShopAutoImportPreferences>

    fun isPreferred(key: ImportOptionKey.Shop): Flow<Boolean>

    suspend fun setPreferred(key: ImportOptionKey.Shop, preferred: Boolean)
}
