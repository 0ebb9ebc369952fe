/*
 * Looks up the selected shop for a group; unselected groups yield null.
 */
package net.lorrotra.core._import.selection

data class ShopGroupSelections(private val relatedIds: Map<Long, Long>) {

    fun idOfSelectedShop(shopGroupId: Long): Long? {
        return relatedIds[shopGroupId]
    }
}
