/*
 * RecyclerView adapter base that inflates each item through data binding and passes the binding
 * and holder to subclasses. Each bind looks up the holder view's binding, lets the subclass fill
 * it, then marks everything for rebinding. Recycling clears the item's animators.
 */
package net.lorrotra.lorrotra.ui.common.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import net.lorrotra.lorrotra.ui.common.utils.clearAnimatorsRecursively

abstract class BindingHoldersAdapter<IB : ViewDataBinding, VH : RecyclerView.ViewHolder>
    : RecyclerView.Adapter<VH>() {

    /**
     * The layout id doubles as the view type, so onCreateViewHolder receives the layout to
     * inflate.
     */
    final override fun getItemViewType(position: Int): Int = getItemLayoutId(position)

    @LayoutRes
    protected abstract fun getItemLayoutId(position: Int): Int

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateViewHolder(
            DataBindingUtil.inflate<IB>(LayoutInflater.from(parent.context), viewType, parent, false)!!,
            viewType
        )

    protected abstract fun onCreateViewHolder(binding: IB, viewType: Int): VH

    final override fun onBindViewHolder(holder: VH, position: Int, payloads: List<Any>) {
        // Holder views are binding roots inflated at creation; this throws if one has no binding.
        val binding = DataBindingUtil.getBinding<IB>(holder.itemView)!!
        binding.onBindItem(holder, position, payloads)
        // Every expression is marked dirty, so the whole item rebinds even on a payload-only
        // update.
        binding.invalidateAll()
    }

    /**
     * Full binds go through the payload path with an empty payload list.
     */
    final override fun onBindViewHolder(holder: VH, position: Int) =
        onBindViewHolder(holder, position, emptyList())

    protected abstract fun IB.onBindItem(holder: VH, position: Int, payloads: List<Any>)

    override fun onViewRecycled(holder: VH) {
        // Прибить все анимации во вьюхах элемента.
        holder.itemView.clearAnimatorsRecursively()
    }
}
