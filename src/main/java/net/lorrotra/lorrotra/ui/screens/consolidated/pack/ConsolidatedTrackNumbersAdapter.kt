/*
 * Shows a list of strings in a RecyclerView, one TextView row per string, comparing each submitted
 * list with the previous one through SimpleStringItemCallback.
 */
package net.lorrotra.lorrotra.ui.screens.consolidated.pack

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.lists.SimpleStringItemCallback

class ConsolidatedTrackNumbersAdapter : ListAdapter<String, ConsolidatedTrackNumbersAdapter.ItemViewHolder>(SimpleStringItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The layout's root view must be a TextView or this cast throws; attachToRoot is false
        // because RecyclerView adds the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_consolidated_track_number, parent, false) as TextView
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.textView.text = getItem(position)
    }

    class ItemViewHolder(
        val textView: TextView
    ) : RecyclerView.ViewHolder(textView)
}
