/*
 * Provides a stateless shop-click handler that does nothing.
 */
package net.lorrotra.lorrotra.ui.screens.shop.page.elements.shop.family

object ShopFamilyListCallbacksMock : ShopFamilyListCallbacks {
    override fun onShopClick(shop: ShopProps) {}
}
