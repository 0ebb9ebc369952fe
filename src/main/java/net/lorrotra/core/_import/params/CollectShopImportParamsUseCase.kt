/*
 * Builds the ShopImportParams for one shop and purpose. The user agent is copied from the shop.
 * The orders page URL is chosen by the purpose. The import script is fetched through
 * GetShopImportScriptUseCase from the shop key, parser URL and purpose, which is why building the
 * params suspends.
 */
package net.lorrotra.core._import.params

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core._import.ImportOptionKey
import net.lorrotra.core._import.Shop
import net.lorrotra.core._import.script.GetShopImportScriptUseCase
import net.lorrotra.core._import.script.ShopImportPurpose

@Singleton
class CollectShopImportParamsUseCase @Inject constructor(
    private val getShopImportScript: GetShopImportScriptUseCase
) {
    data class Params(
        val shop: Shop,
        val purpose: ShopImportPurpose
    )

    /**
     * Destructuring follows the Params property order, shop then purpose.
     */
    suspend fun execute(params: Params): net.lorrotra.core._import.params.ShopImportParams {
        val (shop, purpose) = params
        return net.lorrotra.core._import.params.ShopImportParams(
            shop = shop, userAgent = shop.userAgent,
            ordersPageUrl = orderPageUrl(shop.ordersPageUrls, purpose),
            importScript = shopImportScript(shop.key, shop.parserUrl, purpose)
        )
    }

    /**
     * AutoImport reads the autoImport URL and manual selection reads the main URL, so the same
     * shop can open different order pages per purpose.
     */
    private fun orderPageUrl(urls: Shop.OrdersPageUrls, purpose: ShopImportPurpose): String =
        when (purpose) {
            is ShopImportPurpose.AutoImport -> urls.autoImport
            is ShopImportPurpose.CollectionOfOrdersForManualSelection -> urls.main
        }

    private suspend fun shopImportScript(
        key: ImportOptionKey.Shop, parserUrl: String, purpose: ShopImportPurpose
    ): String {
        // The purpose goes to the script lookup as well, so the script can differ between the two
        // purposes.
        val getScriptParams = GetShopImportScriptUseCase.Params(key, parserUrl, purpose)
        return this@CollectShopImportParamsUseCase.getShopImportScript.execute(getScriptParams)
    }
}
