package net.lorrotra.lorrotra.ui.screens.shop.page.elements.shop.family

/**
 * Lets a shop family list report a shop click.
 */
interface ShopFamilyListCallbacks {
    fun onShopClick(shop: ShopProps)
}
