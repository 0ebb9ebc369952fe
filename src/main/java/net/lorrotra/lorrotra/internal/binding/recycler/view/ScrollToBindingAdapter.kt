/*
 * Binding adapters for a two-way scrollTo attribute: a non-null ScrollTo command jumps the list to
 * its position, and the inverse adapter always reads back null.
 */
package net.lorrotra.lorrotra.internal.binding.recycler.view

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.RecyclerView
import net.lorrotra.lorrotra.ui.common.ScrollTo

@BindingAdapter(
    value = ["scrollTo", "scrollToAttrChanged"],
    requireAll = false
)
fun RecyclerView.doScrollTo(command: ScrollTo?, attrChange: InverseBindingListener?) {
    if (command != null) {
        scrollToPosition(command.position)
        // Firing the change listener makes data binding call notifyScrolled and write null back to
        // the bound value, so the same command is not applied again.
        attrChange?.onChange()
        ScrollCallbacks.from(this).onScrolledToTopChanged?.onScrolledToTopChanged(command.position == 0)
    }
}

@InverseBindingAdapter(
    attribute = "scrollTo",
    event = "scrollToAttrChanged"
)
fun RecyclerView.notifyScrolled(): ScrollTo? = null
