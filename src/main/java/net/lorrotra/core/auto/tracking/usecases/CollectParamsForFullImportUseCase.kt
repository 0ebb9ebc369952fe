/*
 * Builds the import parameters for a full import of several shops at once. execute walks the
 * shop-to-orders map and delegates each shop to CollectShopImportParamsUseCase. It passes a Full
 * purpose carrying the shop's already imported order numbers and the shared importWasInitiatedIn
 * value. The calls run one after another inside the coroutine, and equal results collapse in the
 * returned set.
 */
package net.lorrotra.core.auto.tracking.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.auto.tracking.entities.ImportWasInitiatedIn
import net.lorrotra.core.auto.tracking.entities.ImportedOrderInfo
import net.lorrotra.core.auto.tracking.entities.Shop
import net.lorrotra.core.shop.script.entities.ShopImportParams
import net.lorrotra.core.shop.script.entities.ShopImportPurpose

@Singleton
class CollectParamsForFullImportUseCase @Inject constructor(private val collectShopImportParams: CollectShopImportParamsUseCase) {

    data class Params(
        val importWasInitiatedIn: ImportWasInitiatedIn,
        val shopsAndImportedOrders: Map<Shop, Set<ImportedOrderInfo>>,
    )

    suspend fun execute(params: Params): Set<ShopImportParams> {
        return params.shopsAndImportedOrders.map { (shop, importedOrders) ->
            shopImportParams(
                shop = shop,
                importedOrders = importedOrders,
                importWasInitiatedIn = params.importWasInitiatedIn,
            )
        }.toSet()
    }

    private suspend fun shopImportParams(
        shop: Shop,
        importedOrders: Set<ImportedOrderInfo>,
        importWasInitiatedIn: ImportWasInitiatedIn
    ): ShopImportParams {
        return collectShopImportParams.execute(
            params = CollectShopImportParamsUseCase.Params(
                shop = shop,
                importWasInitiatedIn = importWasInitiatedIn,
                purpose = ShopImportPurpose.Full(orderNumbers = importedOrders.map { it.shopOrderNumber }.toSet())
            )
        )
    }
}
