/*
 * Shows AutoTrackingOptionItem rows in a RecyclerView through data binding. Each row's listId
 * serves as its stable id, and its subclass picks the layout. Binding hands the layout both the
 * item and the Callback, whose two methods cover picking an option and tapping add-shop.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.auto.tracking.options

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.lorrotra.core.auto.tracking.entities.AutoTrackingOption
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.lists.SimpleItemCallback
import net.lorrotra.lorrotra.ui.common.lists.WithBinding
import net.lorrotra.lorrotra.ui.common.utils.inflate

class AutoTrackingOptionsAdapter(private val callback: Callback) :
		ListAdapter<AutoTrackingOptionItem, AutoTrackingOptionsAdapter.ViewHolder>(
				SimpleItemCallback(AutoTrackingOptionItem::listId)
		) {
	
	init {
		// With stable ids on, getItemId must give each item its own id, and here it returns
		// listId.
		setHasStableIds(true)
	}
	
	override fun getItemId(position: Int): Long = getItem(position).listId
	
	/**
	 * The layout resource id doubles as the view type, so onCreateViewHolder passes it straight to
	 * parent.inflate.
	 */
	override fun getItemViewType(position: Int): Int = when (getItem(position)) {
		is AutoTrackingOptionItem.ContentItem   -> R.layout.item_auto_tracking_option
		is AutoTrackingOptionItem.AddShopButton -> R.layout.item_add_shop_button
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
			ViewHolder(parent.inflate(viewType))
	
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val binding = holder.binding
		// data binding variable ids for the callback and the item
		binding.setVariable(7, callback)
		binding.setVariable(38, getItem(position))
		// Applies the bindings now instead of on the next frame, so a recycled view shows the new
		// item at once.
		binding.executePendingBindings()
	}
	
	class ViewHolder(override val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root),
			WithBinding
	
	interface Callback {
		fun onAutoTrackingOptionSelected(autoTrackingOption: AutoTrackingOption)
		
		fun onAddShopClick()
	}
}
