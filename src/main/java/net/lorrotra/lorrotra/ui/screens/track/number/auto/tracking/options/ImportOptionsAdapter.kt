/*
 * Shows ImportOptionItem rows in a RecyclerView, choosing the layout by row kind and filling it
 * through data binding. Each row's listId serves as its stable id. The Callback is bound into
 * every row so the layouts can report an option being selected or the add-shop button being
 * clicked.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.lorrotra.core._import.ImportOption
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.lists.SimpleItemCallback
import net.lorrotra.lorrotra.ui.common.lists.WithBinding
import net.lorrotra.lorrotra.ui.common.utils.inflate

class ImportOptionsAdapter(
    private val callback: Callback,
) : ListAdapter<ImportOptionItem, ImportOptionsAdapter.ViewHolder>(SimpleItemCallback(ImportOptionItem::listId)) {

    /**
     * getItemId returns listId as the stable id, so listIds must differ within each submitted
     * list.
     */
    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = getItem(position).listId

    /**
     * The view type is the layout resource itself, so onCreateViewHolder inflates it directly with
     * no second mapping.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ImportOptionItem.AddShopButton -> R.layout.item_add_shop_button
            is ImportOptionItem.ContentItem -> R.layout.item_import_option
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(viewType))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // data binding variable ids of the callback and the item
            setVariable(5, callback)
            setVariable(29, getItem(position))
            // Applies the bound values now rather than on the next frame, so a recycled view never
            // draws the previous row's data.
            executePendingBindings()
        }
    }

    /**
     * One holder type serves both layouts because it keeps only the generic binding.
     */
    class ViewHolder(override val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root), WithBinding

    interface Callback {

        fun onImportOptionSelected(importOption: ImportOption)

        fun onAddShopClick()
    }

}
