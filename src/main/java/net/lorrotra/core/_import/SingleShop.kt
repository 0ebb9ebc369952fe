package net.lorrotra.core._import

import net.lorrotra.core._import.automatic.AutoImportState

/**
 * Here all holds only this shop and selected is always it.
 */
data class SingleShop(
    val shop: Shop,
    override val autoImportState: AutoImportState,
) : ShopCollection {
    override val selected: Shop = shop
    override val all: List<Shop> = listOf(shop)

    init {
        // The shop's group is read but not enforced.
        shop.groupId
    }
}
