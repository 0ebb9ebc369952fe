/*
 * Adapter base in which each view holder is also the view model of its item layout. Once the
 * subclass creates the holder, the holder is passed to setViewModel on the binding. onBindItem
 * does nothing, so the item shows the holder's own state, rebound by the base after each bind.
 */
package net.lorrotra.lorrotra.ui.common.lists

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import net.lorrotra.lorrotra.ui.common.utils.setViewModel

abstract class HoldersAsViewModelsAdapter<I, VH : RecyclerView.ViewHolder>
    : BindingHoldersAdapter<ViewDataBinding, VH>() {

    final override fun onCreateViewHolder(binding: ViewDataBinding, viewType: Int): VH =
        onCreateItemViewHolder(binding.root, viewType).also {
            binding.setViewModel(it)
        }

    protected abstract fun onCreateItemViewHolder(view: View, viewType: Int): VH

    override fun ViewDataBinding.onBindItem(holder: VH, position: Int, payloads: List<Any>) {
    }
}
