/*
 * Shows shop titles as centred text rows built in code with Anko, and passes the tapped Shop to
 * onShopClick. itemView gives each row the id R.id.shop_title, and ViewHolder looks the title up
 * by that same id, so the two must stay in step.
 */
package net.lorrotra.lorrotra.ui.screens.shop.page

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.lorrotra.core._import.Shop
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.utils.font

import org.jetbrains.anko.colorAttr
import org.jetbrains.anko.custom.customView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor

class OtherShopsAdapter(
    private val shops: List<Shop>,
    private val onShopClick: (Shop) -> Unit
) : RecyclerView.Adapter<OtherShopsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = shops.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = shops[position].title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.itemView())
    }

    private fun ViewGroup.itemView() = context.customView<TextView> {
        id = R.id.shop_title
        gravity = Gravity.CENTER
        textSize = 16f
        typeface = font(R.font.sf_ui_display_regular)
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        textColor = context.colorAttr(R.attr.deepDarkGrayOrPrimary)
        // Only top and bottom get 4dp; relative padding keeps start and end correct in
        // right-to-left layouts.
        setPaddingRelative(0, context.dip(4), 0, context.dip(4))
        // Rows fill the list's width and take a fixed height from the height_item_shop dimension.
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.dimen(R.dimen.height_item_shop)
        )
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener {
                // While the holder is unbound, adapterPosition is -1, so getOrNull returns null
                // and the tap is ignored.
                shops.getOrNull(adapterPosition)?.let(onShopClick)
            }
        }

        val title: TextView = view.findViewById(R.id.shop_title)
    }
}
