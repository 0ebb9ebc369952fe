/*
 * Lists the ad modes for parcel details, each tagged with an AdConfigType; Smarty and CustomAd
 * both count as custom, and CustomAd also carries banner ids.
 */
package net.lorrotra.core.ad.configs.entities

import net.lorrotra.core.configs.ad.AdtoMobiBannerIds

sealed class ParcelDetailsAdConfig(val type: AdConfigType) {
    data object No: ParcelDetailsAdConfig(AdConfigType.NoAd)
    data object Smarty: ParcelDetailsAdConfig(AdConfigType.Custom)
    data class CustomAd(val ids: AdtoMobiBannerIds): ParcelDetailsAdConfig(AdConfigType.Custom)
    data object GoogleAd: ParcelDetailsAdConfig(AdConfigType.Native)
}
