/*
 * Groups the orders imported from one source and exposes that source's id and option key.
 */
package net.lorrotra.core._import.order

import java.io.Serializable
import net.lorrotra.core._import.ImportOptionKey
import net.lorrotra.core._import.ImportSource

data class OrderCollection(
    val items: List<Order>,
    val source: ImportSource
) : Serializable {

    val importSourceId: Long get() = source.id
    val isNotEmpty: Boolean get() = items.isNotEmpty()
    val importOptionKey: ImportOptionKey get() = source.key

    /**
     * Keeps only the orders whose track number is in the given collection; an empty collection
     * leaves no items, and the source stays the same.
     */
    fun filteredCopy(trackNumbers: Collection<String>): OrderCollection = copy(
        items = items.filter { trackNumbers.contains(it.trackNumber) }
    )
}
