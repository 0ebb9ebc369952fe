/*
 * Compares lists of plain strings. An edited string matches no old one, so it counts as one
 * removed item and one inserted item.
 */
package net.lorrotra.lorrotra.ui.common.lists

import androidx.recyclerview.widget.DiffUtil

/**
 * A string is its own identity and content.
 */
object SimpleStringItemCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
