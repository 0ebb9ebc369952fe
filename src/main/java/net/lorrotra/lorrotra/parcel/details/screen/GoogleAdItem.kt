/*
 * Screen list item that wraps a Google ad config and exposes it as its payload.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.core.configs.ad.ParcelDetailsAdConfig

data class GoogleAdItem(
    private val payload: ParcelDetailsAdConfig.GoogleAd,
) : ScreenItemBase() {
    override fun getPayload(): ParcelDetailsAdConfig.GoogleAd = payload

    /**
     * Replaces the generated data-class string with a shorter label.
     */
    override fun toString(): String = "Google(payload=$payload)"
}
