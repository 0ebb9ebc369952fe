package net.lorrotra.core.auto.tracking.entities

import java.io.Serializable

/**
 * Wraps exactly one shop, which serves as both the primary and the sole element of all.
 */
data class SingleShop(val shop: Shop, override val autoTrackingStatus: AutoTrackingStatus) : ShopCollection, Serializable {
    override val primary: Shop = shop
    override val all: List<Shop> = listOf(shop)

    init {
        // shop is not in a group, it's a single shop
        shop.groupId == null
    }
}
