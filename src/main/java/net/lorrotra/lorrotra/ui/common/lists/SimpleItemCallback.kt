/*
 * Compares list items by a key that the caller extracts, and compares their content with equals.
 */
package net.lorrotra.lorrotra.ui.common.lists

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items with the same [id] are the same item; its content changed when the items are not equal.
 */
class SimpleItemCallback<T : Any>(private val id: (T) -> Any?) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = id(oldItem) == id(newItem)

    /**
     * For a T without its own equals, == compares identity, so every new instance counts as
     * changed content.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
