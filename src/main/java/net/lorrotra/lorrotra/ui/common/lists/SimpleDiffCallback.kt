/*
 * DiffUtil callback over two list snapshots. Items count as the same when itemId returns equal
 * ids, and as unchanged when equals holds for them.
 */
package net.lorrotra.lorrotra.ui.common.lists

import androidx.recyclerview.widget.DiffUtil

class SimpleDiffCallback<I>(
    val old: List<I>,
    val new: List<I>,
    val itemId: (I) -> Long
) : DiffUtil.Callback() {

    override fun getNewListSize() = new.size
    override fun getOldListSize() = old.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        itemId(old[oldItemPosition]) == itemId(new[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        old[oldItemPosition] == new[newItemPosition]
}
