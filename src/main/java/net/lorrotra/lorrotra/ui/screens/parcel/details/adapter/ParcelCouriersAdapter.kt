/*
 * Shows courier logos separated by divider images in a RecyclerView. setCouriers turns a courier
 * list into a DataSet whose items alternate between courier and divider, and clear resets it to
 * empty. Every assignment to dataSet triggers a full refresh through the observable delegate. Each
 * item maps to a view type, and onCreateViewHolder builds a bare ImageView sized from dimension
 * resources. onBindViewHolder fills only courier views, loading the logo and opening the courier's
 * website on click.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import net.lorrotra.core.couriers.entities.Courier
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.utils.ImageLoadingHelper
import net.lorrotra.lorrotra.ui.common.utils.getDpToPx
import net.lorrotra.lorrotra.ui.common.utils.setIntelligentOnClick
import org.jetbrains.anko.browse
import org.jetbrains.anko.imageResource

internal class ParcelCouriersAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder, so they must stay distinct.
     */
    private object ViewTypes {
        const val COURIER = 1
        const val DIVIDER = 2
        const val UNDEFINED_COURIER = 3
    }

    private class CourierViewHolder(val logo: ImageView) : RecyclerView.ViewHolder(logo)

    private class UndefinedCourierViewHolder(indicator: ImageView) :
        RecyclerView.ViewHolder(indicator)

    private class DividerViewHolder(divider: ImageView) :
        RecyclerView.ViewHolder(divider)

    /**
     * Entries of the flat list the adapter renders; being sealed keeps the when in getItemViewType
     * exhaustive without an else branch.
     */
    private sealed class Item {
        class CourierItem(val courier: Courier) : Item()

        object DividerItem : Item()

        object UndefinedCourierItem : Item()
    }

    /**
     * getItemCount, getItemViewType and onBindViewHolder all index into items.
     */
    private sealed class DataSet(val items: List<Item>) {
        object NoCouriers : DataSet(listOf())

        object Undefined : DataSet(
            listOf(Item.UndefinedCourierItem)
        )

        class Couriers(items: List<Item>) : DataSet(items)

        companion object {
            /**
             * Places a divider between neighbouring couriers but none after the last: three
             * couriers fold into C,D,C,D,C,D, and the trailing entry is cut, leaving C,D,C,D,C.
             */
            fun from(couriers: List<Courier>): DataSet {
                return when {
                    // An empty list is handled here, so the subList below never runs on zero
                    // items, where size - 1 would be -1.
                    couriers.isEmpty() -> NoCouriers
                    else -> Couriers(
                        couriers
                            .fold(mutableListOf<Item>()) { acc, courier ->
                                acc.addAll(
                                    listOf(
                                        Item.CourierItem(courier),
                                        Item.DividerItem
                                    )
                                )
                                acc
                            }
                            // drop the trailing divider
                            .let { it.subList(0, it.size - 1) }
                    )
                }
            }
        }
    }

    /**
     * Every assignment, even of an equal value, fires notifyDataSetChanged, so setCouriers and
     * clear need no notify call of their own.
     */
    private var dataSet: DataSet by Delegates.observable(DataSet.NoCouriers) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataSet.items.size

    override fun getItemViewType(position: Int): Int {
        return when (val item = dataSet.items[position]) {
            is Item.CourierItem -> ViewTypes.COURIER
            is Item.DividerItem -> ViewTypes.DIVIDER
            is Item.UndefinedCourierItem -> ViewTypes.UNDEFINED_COURIER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        // Unknown ids throw; every id that getItemViewType returns is handled above.
        return when (viewType) {
            ViewTypes.COURIER -> courierViewHolder(context)
            ViewTypes.DIVIDER -> dividerViewHolder(context)
            ViewTypes.UNDEFINED_COURIER -> undefinedCourierViewHolder(context)
            else -> throw IllegalStateException("Unknown view type: $viewType")
        }
    }

    private fun courierViewHolder(context: Context): CourierViewHolder {
        return CourierViewHolder(
            ImageView(context).run {
                // The logo is a square whose side comes from a dimension resource, and CENTER_CROP
                // fills it without distortion.
                val sizePx =
                    context.resources.getDimensionPixelOffset(R.dimen.size_courier_logo)

                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams =
                    RecyclerView.LayoutParams(sizePx, sizePx)
                this
            }
        )
    }

    private fun dividerViewHolder(context: Context): DividerViewHolder {
        return DividerViewHolder(
            ImageView(context).run {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.parcel_couriers_divider)
                )
                // The width is a fixed dp margin plus the divider dimension; the height -1 is
                // MATCH_PARENT, so the divider stretches to the parent's height.
                layoutParams = RecyclerView.LayoutParams(
                    14.getDpToPx() +
                        context.resources.getDimensionPixelOffset(R.dimen.size_courier_divider_size),
                    -1
                )
                this
            }
        )
    }

    private fun undefinedCourierViewHolder(context: Context): UndefinedCourierViewHolder {
        return UndefinedCourierViewHolder(
            ImageView(context).run {
                val sizePx =
                    context.resources.getDimensionPixelOffset(R.dimen.size_courier_logo)

                scaleType = ImageView.ScaleType.CENTER_CROP
                // The placeholder image is set at creation because onBindViewHolder binds nothing
                // for this type.
                imageResource = R.drawable.img_delivery_service_selection
                layoutParams =
                    RecyclerView.LayoutParams(sizePx, sizePx)
                this
            }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only courier items need per-position data; divider and placeholder holders are just
        // cast, since their images are set when they are created.
        when (holder.itemViewType) {
            ViewTypes.COURIER -> bind(holder as CourierViewHolder, (dataSet.items[position] as Item.CourierItem).courier)
            ViewTypes.DIVIDER -> holder as DividerViewHolder
            ViewTypes.UNDEFINED_COURIER -> holder as UndefinedCourierViewHolder
            else -> throw IllegalStateException("Unknown view type: ${holder.itemViewType}")
        }
    }

    private fun bind(
        courierHolder: CourierViewHolder,
        courier: Courier
    ) {
        // Loads the logo from courier.logo with corners rounded by a dp radius.
        ImageLoadingHelper.of(courierHolder.logo).loadImage(
            url = courier.logo,
            round = 4.getDpToPx()
        )
        // A click opens courier.websiteLink in a browser through Anko's browse on the view's
        // context.
        courierHolder.logo.setIntelligentOnClick {
            courierHolder.logo.context.browse(courier.websiteLink)
        }
    }

    fun clear() {
        // Resets to an empty list, which the delegate then refreshes.
        dataSet = DataSet.NoCouriers
    }

    fun setCouriers(couriers: List<Courier>) {
        dataSet = DataSet.from(couriers)
    }
}
