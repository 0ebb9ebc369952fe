/*
 * Shows parcel flow items in a RecyclerView, with one row per item inflated from item_parcel_flow.
 * Items are diffed and given stable ids by their id. Each bound row gets both the item and the
 * shared callback through data binding variables.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.route

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.lorrotra.lorrotra.BR
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.lists.SimpleItemCallback
import net.lorrotra.lorrotra.ui.common.lists.ViewHolderWithBinding
import net.lorrotra.lorrotra.ui.common.lists.WithBinding
import net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowCallback
import net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowItem
import net.lorrotra.lorrotra.ui.common.utils.inflate

class FlowAdapter(
    private val callback: ParcelFlowCallback
) : ListAdapter<ParcelFlowItem, RecyclerView.ViewHolder>(
    SimpleItemCallback(ParcelFlowItem::id)
) {
    init {
        // Stable ids let RecyclerView keep rows matched to items across list updates, and
        // getItemId supplies them.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int) = getItem(position).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderWithBinding =
        ViewHolderWithBinding(parent.inflate(R.layout.item_parcel_flow))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as WithBinding).binding) {
            setVariable(BR.parcelFlowItem, getItem(position))
            setVariable(BR.callback, callback)
            // Applies both variables now rather than on the next frame, so the row shows its new
            // item at once.
            executePendingBindings()
        }
    }
}
