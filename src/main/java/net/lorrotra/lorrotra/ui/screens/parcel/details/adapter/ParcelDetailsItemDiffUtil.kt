/*
 * Tells ListAdapter how to diff parcel-detail rows: identity is the listId, and content is
 * compared with equals, so a changed item that keeps its listId is rebound in place.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter

import androidx.recyclerview.widget.DiffUtil

import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ParcelDetailsItem

object ParcelDetailsItemDiffUtil : DiffUtil.ItemCallback<ParcelDetailsItem>() {
    override fun areItemsTheSame(oldItem: ParcelDetailsItem, newItem: ParcelDetailsItem): Boolean =
        oldItem.listId == newItem.listId

    override fun areContentsTheSame(
        oldItem: ParcelDetailsItem,
        newItem: ParcelDetailsItem
    ): Boolean = oldItem == newItem
}
