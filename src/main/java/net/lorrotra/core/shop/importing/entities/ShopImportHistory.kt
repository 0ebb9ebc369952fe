/*
 * Holds the set of imported track numbers, with EMPTY as the value when nothing has been imported
 * yet.
 */
package net.lorrotra.core.shop.importing.entities

@Deprecated("Use net.lorrotra.core.shop._import.history.ShopImportHistoryStorage")
data class ShopImportHistory(
    val importedTrackNumbers: Set<String>,
) {
    companion object {
        val EMPTY = ShopImportHistory(
            importedTrackNumbers = emptySet(),
        )
    }
}
