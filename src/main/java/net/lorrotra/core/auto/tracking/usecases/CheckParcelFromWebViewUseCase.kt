/*
 * Classifies a parcel by the shop order it was imported from: it loads the order, picks the first
 * shop whose matcher accepts the order's track number, and reports whether that shop has Active
 * background tracking.
 */
package net.lorrotra.core.auto.tracking.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core._import.GetShopsUseCase
import net.lorrotra.core._import.Shop
import net.lorrotra.core._import.order.ImportedOrderInfo
import net.lorrotra.core.auto.tracking.entities.BackgroundTrackingStatus
import net.lorrotra.core.auto.tracking.storages.BackgroundTrackingStatusStorage
import net.lorrotra.core.gateways.ParcelStorage

@Singleton
class CheckParcelFromWebViewUseCase @Inject constructor(
    private val parcelStorage: ParcelStorage,
    private val backgroundTrackingStatusStorage: BackgroundTrackingStatusStorage,
    private val getShops: GetShopsUseCase
) {

    /**
     * Only the WebViewParcel case carries the order number.
     */
    sealed class Result {
        data object NotWebViewParcel : Result()

        data class WebViewParcel(
            val parcelId: Long,
            val shop: Shop,
            val orderNumber: String
        ) : Result()

        data class WebViewParcelWithAuthIssue(
            val parcelId: Long,
            val shop: Shop
        ) : Result()
    }


    suspend fun execute(parcelId: Long): Result {
        // A parcel with no imported order, or one whose track number no shop matches, yields
        // NotWebViewParcel.
        val info = parcelStorage.importedOrder(parcelId) ?: return Result.NotWebViewParcel
        val shop = findShopOf(info) ?: return Result.NotWebViewParcel

        return when (isActive(shop)) {
            true -> Result.WebViewParcel(parcelId, shop, info.shopOrderNumber)
            false -> Result.WebViewParcelWithAuthIssue(parcelId, shop)
        }
    }

    /**
     * When several shops match, the one listed first by getShops wins.
     */
    private suspend fun findShopOf(
        importedOrder: ImportedOrderInfo
    ): Shop? = getShops.execute().firstOrNull { it.matches(importedOrder.trackNumber) }

    /**
     * Any status other than Active leads execute to report an auth issue.
     */
    private suspend fun isActive(shop: Shop): Boolean = shop.id in
            backgroundTrackingStatusStorage.shopIdsWithStatus(BackgroundTrackingStatus.Active)
}
