/*
 * A Gmail import source that doubles as its own import option.
 */
package net.lorrotra.core._import

import java.io.Serializable

data class GmailImportSource(
    override val id: Long,
    override val title: String,
    override val logoUrl: String,
    override val defaultSortValue: Long,
    val searchString: String,
) : ImportSource, ImportOption, Serializable {
    /**
     * Returning itself makes the ImportOption key and sort extensions read straight from this
     * source.
     */
    override val selected: GmailImportSource = this
    override val key = ImportOptionKey.Gmail
}
