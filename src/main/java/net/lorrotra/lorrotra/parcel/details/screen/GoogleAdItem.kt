package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.core.configs.ad.ParcelDetailsAdConfig

data class GoogleAdItem(
    override val payload: ParcelDetailsAdConfig.GoogleAd,
) : ScreenItem() {
    /**
     * Prints as Google(...) rather than the default data class name.
     */
    override fun toString(): String = "Google(payload=$payload)"
}
