/*
 * Lists the ad choices for the parcel details screen, each tied to an AdConfigType; CustomAd and
 * Smarty share Custom.
 */
package net.lorrotra.core.configs.ad

sealed class ParcelDetailsAdConfig(val type: AdConfigType) {
    data class CustomAd(val ids: AdtoMobiBannerIds) : ParcelDetailsAdConfig(AdConfigType.Custom)
    data object Smarty : ParcelDetailsAdConfig(AdConfigType.Custom)
    data object No : ParcelDetailsAdConfig(AdConfigType.NoAd)
    data object GoogleAd : ParcelDetailsAdConfig(AdConfigType.Native)
}
