/*
 * Holds the set of option keys preferred for auto-import and checks whether a given shop key is
 * among them.
 */
package net.lorrotra.core._import.automatic

import net.lorrotra.core._import.ImportOptionKey

data class ShopAutoImportPreferences(
    private val keys: Set<ImportOptionKey>,
) {

    fun isAutoImportPreferred(key: ImportOptionKey.Shop): Boolean {
        return keys.contains(key)
    }
}
