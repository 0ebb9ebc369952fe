/*
 * Import options expose a chosen source, and sort values adjust per key.
 */
package net.lorrotra.core._import

sealed interface ImportOption {
    val selected: ImportSource

    data class SortValueCollection(private val deltas: Map<ImportOptionKey, Long>) {
        /**
         * A key with no delta adds 0; default 5 with delta 3 gives 8.
         */
        operator fun get(importOption: ImportOption): Long = deltas.getOrDefault(importOption.key, 0) + importOption.defaultSortValue
    }
}
