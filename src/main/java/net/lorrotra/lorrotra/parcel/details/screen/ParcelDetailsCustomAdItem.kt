/*
 * Wraps a custom ad configuration as a details screen item whose identity is its payload alone:
 * equals and hashCode both defer to the payload, so two items with equal payloads are equal and
 * share a hash code.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.core.configs.ad.ParcelDetailsAdConfig

class ParcelDetailsCustomAdItem(
    private val payload: ParcelDetailsAdConfig.CustomAd,
) : ScreenItemBase() {
    override fun getPayload(): ParcelDetailsAdConfig.CustomAd = payload

    override fun toString(): String {
        return "Custom(payload=$payload)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParcelDetailsCustomAdItem) return false
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        return payload.hashCode()
    }


}
