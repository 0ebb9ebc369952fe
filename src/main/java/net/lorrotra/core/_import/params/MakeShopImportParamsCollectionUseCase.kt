package net.lorrotra.core._import.params

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import net.lorrotra.core.ErrorLoggingUtil
import net.lorrotra.core._import.Shop
import net.lorrotra.core._import.automatic.AutoImportState
import net.lorrotra.core._import.automatic.ObserveAutoImportStateUseCase
import net.lorrotra.core._import.order.ImportedOrderInfo
import net.lorrotra.core._import.script.ShopImportPurpose
import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels

/**
 * Transforms [Params] into a set of [ShopImportParams] for shops with [AutoImportState.Active] state
 * and a set of shops with [AutoImportState.ShouldReauthorize] state.
 *
 * [Params.request] could be one of the values: [RequestToUpdateParcels.All], [RequestToUpdateParcels.WithId],
 * [RequestToUpdateParcels.WithStatus], [RequestToUpdateParcels.WithShopOrders],
 * [RequestToUpdateParcels.ImportedAndNotUpdatedServerParcels], [RequestToUpdateParcels.NewShopOrders].
 * It affects the number of [ShopImportParams] in the returned collection.
 *
 * The result is returned as [ShopImportParamsCollection] object.
 */
@Singleton
class MakeShopImportParamsCollectionUseCase @Inject constructor(
    private val errorLogging: ErrorLoggingUtil,
    private val collectShopImportParams: CollectShopImportParamsUseCase,
    private val getAutoImportState: ObserveAutoImportStateUseCase
) {
    data class Params(
        val request: RequestToUpdateParcels,
        val parcelIds: Set<Long>,
        val shopsOrders: Map<Shop, Set<ImportedOrderInfo>>,
    )

    suspend fun execute(params: Params): ShopImportParamsCollection =
        with(params) {
            val shopsOrdersGroupedByState = groupByShopStatus(shopsOrders)

            val activeShopsToOrders = shopsOrdersGroupedByState[AutoImportState.Active] ?: emptyMap()

            /**
             * Orders sharing a shopOrderNumber collapse into one entry, e.g. three orders with
             * numbers "A", "A", "B" give a set of two.
             */
            val orderNumbersOfActiveShops: Map<Shop, Set<String>> = activeShopsToOrders.mapValues { (_, orders) ->
                orders.map { it.shopOrderNumber }.toSet()
            }

            /**
             * ImportedAndNotUpdatedServerParcels gives no active params, but reauthorization shops
             * are still reported.
             */
            val activeShopSet = setOfShopImportParams(request, orderNumbersOfActiveShops)

            val shouldReauthorizeShopSet =
                shopsOrdersGroupedByState[AutoImportState.ShouldReauthorize]?.keys ?: emptySet()

            return ShopImportParamsCollection(activeShopSet, shouldReauthorizeShopSet)
        }

    private suspend fun groupByShopStatus(input: Map<Shop, Set<ImportedOrderInfo>>): Map<AutoImportState, Map<Shop, Set<ImportedOrderInfo>>> {
        val intermediateResult: MutableMap<AutoImportState, MutableList<Pair<Shop, Set<ImportedOrderInfo>>>> =
            mutableMapOf()

        input.toList().forEach { (shop, set) ->
            val state = getAutoImportState.execute(shop).first()

            val list = intermediateResult.getOrPut(state) { mutableListOf() }
            list += shop to set
        }

        return intermediateResult.mapValues { (_, v) -> v.toMap() }
    }

    /**
     * @param orderNumbersOfActiveShops map that contains available shopOrderNumber for each shop with [AutoImportState.Active] state
     *                                    key=shop, value=set of shopOrderNumber-s
     */
    private suspend fun setOfShopImportParams(
        request: RequestToUpdateParcels,
        orderNumbersOfActiveShops: Map<Shop, Set<String>>,
    ): Set<ShopImportParams> =
        when (request) {
            is RequestToUpdateParcels.All,
            is RequestToUpdateParcels.WithShopOrders,
            is RequestToUpdateParcels.WithStatus,
            is RequestToUpdateParcels.NewShopOrders ->
                shopImportParamsForMultipleUpdate(orderNumbersOfActiveShops, request is RequestToUpdateParcels.NewShopOrders)

            // single order update
            is RequestToUpdateParcels.WithId ->
                shopImportParamsForSingleOrderUpdate(request.parcelId, orderNumbersOfActiveShops)

            is RequestToUpdateParcels.ImportedAndNotUpdatedServerParcels -> emptySet()
        }

    /**
     * @param orderNumbersOfActiveShops map that contains available shopOrderNumber for each shop with [AutoImportState.Active] state
     *                                    key=shop, value=set of shopOrderNumber-s
     */
    private suspend fun shopImportParamsForMultipleUpdate(
        orderNumbersOfActiveShops: Map<Shop, Set<String>>,
        onlyNew: Boolean,
    ): Set<ShopImportParams> =
        orderNumbersOfActiveShops.mapNotNull { (shop, importedOrders) ->
            val purpose = if (onlyNew) {
                // NewShopOrders expects no known orders; a non-empty set is logged, or thrown in
                // debug, and otherwise ignored.
                if (importedOrders.isEmpty().not()) errorLogging.throwIfDebugOrLog(
                    IllegalStateException("onlyNew mode, but importedOrders list is not empty, shop.id: ${shop.id}")
                )
                ShopImportPurpose.NewOrdersCheck
            } else {
                ShopImportPurpose.MultipleUpdate(importedOrders)
            }
            // Shops for which no params can be collected return null and are dropped by
            // mapNotNull.
            shopImportParams(shop, purpose)
        }.toSet()

    private suspend fun shopImportParams(
        shop: Shop,
        purpose: ShopImportPurpose.AutoImport,
    ): ShopImportParams? = collectShopImportParams.execute(
        CollectShopImportParamsUseCase.Params(shop, purpose)
    )

    /**
     * @param orderNumbersOfActiveShops map that contains available shopOrderNumber for each shop with [AutoImportState.Active] state
     *                                    key=shop, value=set of shopOrderNumber-s
     */
    private suspend fun shopImportParamsForSingleOrderUpdate(
        parcelId: Long,
        orderNumbersOfActiveShops: Map<Shop, Set<String>>,
    ): Set<ShopImportParams> {
        // Only the first shop in map iteration order is used for a single parcel; other entries
        // are ignored, and an empty map gives an empty set.
        val (shop, orderNumbers) = orderNumbersOfActiveShops.entries.firstOrNull() ?: run {
            return emptySet()
        }

        // When no order number is known, the lambda's return leaves the function with an empty set
        // before check can throw, so this never fails.
        check(orderNumbers.isNotEmpty()) {
            // no order number is known for the parcel
            return emptySet()
        }

        if (orderNumbers.size > 1) {
            // In debug this throws; otherwise it is only logged and the first number in set
            // iteration order is used below.
            errorLogging.throwIfDebugOrLog(IllegalStateException("Too much order numbers identified. Parcel (id=$parcelId)"))
        }

        val purpose = ShopImportPurpose.SingleOrderUpdate(orderNumbers.first())
        return setOfNotNull(shopImportParams(shop, purpose))
    }
}
