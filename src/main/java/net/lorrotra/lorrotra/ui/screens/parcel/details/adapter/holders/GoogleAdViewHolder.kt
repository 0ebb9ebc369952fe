/*
 * Binds a Google ad list item. It creates the AdView inside the root frame once and reuses it on
 * later binds, then starts a lazy load that reports success through the app events.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.holders

import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.databinding.ItemParcelDetailsGoogleAdBinding
import net.lorrotra.lorrotra.ui.AppEvents
import net.lorrotra.lorrotra.ui.common.lists.WithBinding
import net.lorrotra.lorrotra.ui.common.lists.admobLazyAdLoader
import net.lorrotra.lorrotra.ui.common.utils.addAdView
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ParcelDetailsItem

class GoogleAdViewHolder(
        private val events: AppEvents,
        override val binding: ItemParcelDetailsGoogleAdBinding
) : RecyclerView.ViewHolder(binding.root), WithBinding {

    fun bind(
            item: ParcelDetailsItem.GoogleAdItem,
            reload: Boolean,
            adSize: AdSize? = null
    ) {
        val adView = (binding.root as FrameLayout).run {
            // An empty frame means a new holder, so an AdView with the given size and the details
            // ad unit id is added. Otherwise the first child is cast to AdView. adSize is only
            // used on the first bind.
            if (childCount == 0)
                addAdView(
                    adSize,
                    context.getString(R.string.admob_ad_unit_id_parcel_details)
                ) else getChildAt(0) as AdView
        }
        adView.admobLazyAdLoader { events.notifyListeners { onGoogleAdLoaded() } }.ensureAdLoaded(reload)
    }
}
