/*
 * Feeds a parcel-details RecyclerView from a list of ParcelDetailsItem values, diffed by
 * ParcelDetailsItemDiffUtil, with each item's layout resource doubling as its view type. Most rows
 * use a generic data-binding holder, while the route, Google ad and custom ad rows get their own
 * holders, which receive the shared MapView, animator controller, events or theming helper. Every
 * bind pushes the item, the callback, the couriers adapter and the description model into the
 * row's binding, then lets the special holders act on payloads. Outside code triggers partial
 * rebinds through updateAdBannerIfEnabled and notifyMapLoaded, which post a reload marker or a
 * ready GoogleMap as a payload to the matching row.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdSize
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.AppEvents
import net.lorrotra.lorrotra.ui.common.input.TitledValueInputViewModel
import net.lorrotra.lorrotra.ui.common.lists.ViewHolderWithBinding
import net.lorrotra.lorrotra.ui.common.lists.WithBinding
import net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowCallback
import net.lorrotra.lorrotra.ui.common.utils.inflate
import net.lorrotra.lorrotra.ui.common.utils.ThemingUtil
import net.lorrotra.lorrotra.ui.screens.parcel.details.ParcelDetailsViewModel
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.ConsolidatedTrackNumberCallback
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.FooterItemCallback
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.HeaderItemCallback
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.OtherTrackNumbersCallback
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.ParcelRouteCallback
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.ProductItemCallback
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.SmartyAdItemCallback
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.callbacks.StatusItemCallback
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.holders.CustomAdViewHolder
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.holders.GoogleAdViewHolder
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.holders.RouteViewHolder
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ConsolidatedTrackNumbersSectionItem
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.OtherTrackNumbersItem
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ParcelDetailsItem
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ProductsSectionItem

import ua.com.selmelio.google.maps.animator.AnimatorStateController

class ParcelDetailsAdapter(
    private val mapView: MapView,
    private val callback: Callback,
    private val animatorStateController: AnimatorStateController,
    private val couriersAdapter: ParcelCouriersAdapter,
    private val events: AppEvents,
    private val description: TitledValueInputViewModel,
    private val themingUtil: ThemingUtil
) : ListAdapter<ParcelDetailsItem, RecyclerView.ViewHolder>(ParcelDetailsItemDiffUtil) {

    init {
        // Stable ids come from listId, so each listId must be unique within the list; the diff
        // callback matches rows by the same key.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = getItem(position).listId

    /**
     * Returning the layout id lets onCreateViewHolder inflate the view type directly; both
     * BottomOffsetItem kinds map to the same spacer layout and so share one holder pool.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is ParcelDetailsItem.FlowItem -> R.layout.item_parcel_flow
        is ParcelDetailsItem.CustomAdItem -> R.layout.item_parcel_details_custom_ad
        is ParcelDetailsItem.FooterItem -> R.layout.item_parcel_details_footer
        is ParcelDetailsItem.GoogleAdItem -> R.layout.item_parcel_details_google_ad
        is ParcelDetailsItem.HeaderItem -> R.layout.item_parcel_details_header
        is ParcelDetailsItem.InfoItem -> R.layout.item_parcel_details_info
        is ProductsSectionItem.BottomOffsetItem -> R.layout.space_16dp
        is ProductsSectionItem.ProductItem -> R.layout.item_parcel_details_product
        is ParcelDetailsItem.StatusItem -> R.layout.item_parcel_details_status
        is ParcelDetailsItem.RouteItem -> R.layout.item_parcel_details_route
        is ParcelDetailsItem.DescriptionInputItem -> R.layout.item_parcel_details_description_input
        is ParcelDetailsItem.SmartyAdItem -> R.layout.item_parcel_details_smarty_ad
        is OtherTrackNumbersItem.ExtraTrackNumbersItem -> R.layout.item_parcel_details_extra_track_numbers
        is OtherTrackNumbersItem.ConsolidationTrackNumberItem -> R.layout.item_parcel_details_consolidation_track_number
        is ConsolidatedTrackNumbersSectionItem.BottomOffsetItem -> R.layout.space_16dp
        is ConsolidatedTrackNumbersSectionItem.TrackNumberItem -> R.layout.item_parcel_details_consolidated_track_number
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Only three layouts get their own holder; every other type, the Smarty ad included,
            // gets a plain binding holder.
            R.layout.item_parcel_details_route -> routeViewHolder(parent, viewType)
            R.layout.item_parcel_details_google_ad -> GoogleAdViewHolder(
                events,
                parent.inflate(viewType)
            )
            R.layout.item_parcel_details_custom_ad -> CustomAdViewHolder(themingUtil, parent.inflate(viewType))
            else -> ViewHolderWithBinding(parent.inflate(viewType))
        }

    private fun routeViewHolder(parent: ViewGroup, layoutId: Int): RouteViewHolder =
        RouteViewHolder(mapView, animatorStateController, parent.inflate(layoutId))

    /**
     * Full binds run with no payloads, so the ad holders get a false reload flag and the route row
     * gets no new GoogleMap.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, emptyList())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int, payloads: List<Any>) {
        val item = getItem(pos)

        // The cast assumes every holder made in onCreateViewHolder implements WithBinding; one
        // that did not would throw ClassCastException here.
        @Suppress("UNCHECKED_CAST") val binding =
            (holder as WithBinding<ViewDataBinding>).binding

        // Generated data binding variable ids
        binding.setVariable(38, item)
        binding.setVariable(7, callback)
        binding.setVariable(14, couriersAdapter)
        binding.setVariable(15, description)

        // Only flow rows carry an inner item; every other row gets null for that variable.
        val flowItem = if (item is ParcelDetailsItem.FlowItem) item else null
        binding.setVariable(52, flowItem?.item)

        // The marker is present only when the bind was started by updateAdBannerIfEnabled; a bind
        // caused by scrolling or a list update gives false.
        val shouldReloadAd = payloads.contains(ParcelDetailsViewModel.ShouldReloadAd)
        (holder as? GoogleAdViewHolder)?.bind(
            item as ParcelDetailsItem.GoogleAdItem,
            shouldReloadAd,
            AdSize.MEDIUM_RECTANGLE
        )

        (holder as? CustomAdViewHolder)?.bind(
            item as ParcelDetailsItem.CustomAdItem,
            shouldReloadAd
        )

        (holder as? RouteViewHolder)?.run {
            // The map content is set on every bind, whereas the GoogleMap itself arrives only as a
            // payload from notifyMapLoaded.
            setMapContent((item as ParcelDetailsItem.RouteItem).mapContent)
            payloads.filterIsInstance<GoogleMap>().firstOrNull()?.let {
                setGoogleMap(it)
            }
        }

        // Applies the bindings now instead of on the next frame, so the row is measured with this
        // item's data before layout.
        binding.executePendingBindings()
    }

    /**
     * Finds the first Google or Smarty ad row and asks for a partial rebind carrying
     * ShouldReloadAd, which the bind path turns into the reload flag for the ad holders.
     */
    fun updateAdBannerIfEnabled() {
        val itemIndex = currentList.indexOfFirst {
            it is ParcelDetailsItem.GoogleAdItem || it is ParcelDetailsItem.SmartyAdItem
        }

        notifyItemChanged(itemIndex, ParcelDetailsViewModel.ShouldReloadAd)
    }

    /**
     * Posts the ready GoogleMap as a payload to the first route row, where onBindViewHolder hands
     * it to the RouteViewHolder.
     */
    fun notifyMapLoaded(googleMap: GoogleMap) {
        val indexOfMap = currentList.indexOfFirst {
            it is ParcelDetailsItem.RouteItem
        }

        notifyItemChanged(indexOfMap, googleMap)
    }

    /**
     * One object implementing all the per-row callback interfaces, so a single instance can be
     * bound into every row, whatever its layout.
     */
    interface Callback : SmartyAdItemCallback, FooterItemCallback, HeaderItemCallback,
        ParcelRouteCallback, ParcelFlowCallback, StatusItemCallback, ProductItemCallback,
        ConsolidatedTrackNumberCallback, OtherTrackNumbersCallback
}
