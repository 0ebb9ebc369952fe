/*
 * Shared serializable shape of an import source: identity, display data, sort order, key.
 */
package net.lorrotra.core._import

import java.io.Serializable

sealed interface ImportSource: Serializable {
    val id: Long
    val title: String
    val logoUrl: String
    val defaultSortValue: Long
    val key: ImportOptionKey
}
