/*
 * Converts a parcel-details ad config into the screen item that renders it, with one branch per
 * config variant.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.core.configs.ad.ParcelDetailsAdConfig
import ua.com.selmelio.mapper.Mapper

object AdConfigMapper : Mapper<ParcelDetailsAdConfig, ScreenItemBase?>() {
    override fun ParcelDetailsAdConfig.toTargetType(): ScreenItemBase? {
        return when (val config = this) {
            is ParcelDetailsAdConfig.CustomAd -> ParcelDetailsCustomAdItem(config)
            is ParcelDetailsAdConfig.GoogleAd -> GoogleAdItem(config)
            is ParcelDetailsAdConfig.Smarty -> SmartyAdItem
            is ParcelDetailsAdConfig.No -> null
        }
    }
}
