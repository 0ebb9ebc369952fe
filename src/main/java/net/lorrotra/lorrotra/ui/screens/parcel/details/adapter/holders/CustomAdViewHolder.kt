/*
 * Binds a custom ad list item: it picks the light or dark banner id from the current theme and
 * asks the lazy loader on the root ad view to make sure an ad is loaded.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.holders

import androidx.recyclerview.widget.RecyclerView

import com.adto.mobi.AdtoMobiAdView

import net.lorrotra.core.configs.ad.AdtoMobiBannerIds
import net.lorrotra.lorrotra.databinding.ItemParcelDetailsCustomAdBinding
import net.lorrotra.lorrotra.ui.common.lists.WithBinding
import net.lorrotra.lorrotra.ui.common.lists.adtoLazyAdLoader
import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil
import net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item.ParcelDetailsItem

class CustomAdViewHolder(
    private val themingUtil: ThemingUtil,
    override val binding: ItemParcelDetailsCustomAdBinding
) : RecyclerView.ViewHolder(binding.root), WithBinding {

    /**
     * reload goes straight to ensureAdLoaded; the root view must be an AdtoMobiAdView, or the cast
     * throws.
     */
    fun bind(item: ParcelDetailsItem.CustomAdItem, reload: Boolean) {
        (binding.root as AdtoMobiAdView).adtoLazyAdLoader(bannerIdByTheme(item.ids)).ensureAdLoaded(reload)
    }

    private fun bannerIdByTheme(ids: AdtoMobiBannerIds): String {
        return if (themingUtil.darkMode().value) ids.darkBannerId else ids.lightBannerId
    }
}
