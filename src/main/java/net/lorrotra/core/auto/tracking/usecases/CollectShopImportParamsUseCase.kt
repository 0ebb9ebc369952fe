/*
 * Builds the parameters for one shop import from the shop's id and user agent, an orders page URL
 * chosen by where the import was initiated, and JavaScript fetched through
 * GetShopImportScriptUseCase using the shop id, parser URL and purpose. The initiation place is
 * passed through unchanged.
 */
package net.lorrotra.core.auto.tracking.usecases

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.auto.tracking.entities.ImportWasInitiatedIn
import net.lorrotra.core.auto.tracking.entities.Shop
import net.lorrotra.core.shop.script.entities.ShopImportParams
import net.lorrotra.core.shop.script.entities.ShopImportPurpose
import net.lorrotra.core.shop.script.usecases.GetShopImportScriptUseCase

/**
 * [ShopImportParams] Collector
 *
 */
@Singleton
class CollectShopImportParamsUseCase @Inject constructor(
    private val getShopImportScript: GetShopImportScriptUseCase
) {

    /**
     * Collects [ShopImportParams] for the shop in [params], for an import initiated where
     * [Params.importWasInitiatedIn] says.
     */
    suspend fun execute(params: Params): ShopImportParams = ShopImportParams(
        shopId = params.shop.id,
        userAgent = params.shop.userAgent,
        ordersPageUrl = ordersPageUrl(params.shop, params.importWasInitiatedIn),
        importWasInitiatedIn = params.importWasInitiatedIn,
        javaScript = getShopImportScript(params.shop, params.purpose)
    )

    /**
     * The direct orders page URL is used only when background() returns true and the shop has one;
     * otherwise, including when directOrdersPageUrl is null, the regular ordersPageUrl is
     * returned.
     */
    private fun ordersPageUrl(shop: Shop, importWasInitiatedIn: ImportWasInitiatedIn) =
        if (importWasInitiatedIn.background() && shop.directOrdersPageUrl != null) {
            shop.directOrdersPageUrl
        } else {
            shop.ordersPageUrl
        }

    /**
     * Suspends until the script lookup finishes, so execute builds the params only after the
     * script text is available.
     */
    private suspend fun getShopImportScript(shop: Shop, purpose: ShopImportPurpose): String =
        getShopImportScript.execute(GetShopImportScriptUseCase.Params(shop.id, shop.parserUrl, purpose))

    data class Params(
        val shop: Shop,
        val importWasInitiatedIn: ImportWasInitiatedIn,
        val purpose: ShopImportPurpose
    )
}
