/*
 * Turns a mixed collection of import sources into a sorted list of auto-tracking options. execute
 * splits the sources into Gmail and shop kinds. Shops are then grouped by their group key, and
 * each group becomes SingleShops or one ShopGroup. Each shop's status comes from its autoImport
 * flag and the background status map in Params, and a group's status is derived from its members.
 * Groups without exactly one primary shop are reported and left out.
 */
package net.lorrotra.core.auto.tracking.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.ErrorLoggingUtil
import net.lorrotra.core.auto.tracking.entities.AutoTrackingOption
import net.lorrotra.core.auto.tracking.entities.AutoTrackingStatus
import net.lorrotra.core.auto.tracking.entities.BackgroundTrackingStatus
import net.lorrotra.core.auto.tracking.entities.GmailImportSource
import net.lorrotra.core.auto.tracking.entities.ImportSource
import net.lorrotra.core.auto.tracking.entities.Shop
import net.lorrotra.core.auto.tracking.entities.ShopCollection
import net.lorrotra.core.auto.tracking.entities.ShopGroup
import net.lorrotra.core.auto.tracking.entities.SingleShop

@Singleton
class CollectAutoTrackingOptionsUseCase @Inject constructor(
    private val errorLoggingUtil: ErrorLoggingUtil,
) {

    /**
     * shopIdsBackgroundTrackingStatuses is keyed by shop id; a shop with autoImport set but no
     * entry is treated as NotConnected.
     */
    data class Params(
        val importSources: Collection<ImportSource>,
        val sortingValues: Shop.SortingValues,
        val shopIdsBackgroundTrackingStatuses: Map<Long, BackgroundTrackingStatus>
    )

    private enum class ImportSourceKey { Shop, Gmail }

    fun execute(params: Params): List<AutoTrackingOption> {
        // The when has no else branch, so every ImportSource must be a GmailImportSource or a Shop
        // for this to compile; groupBy keeps keys in order of first appearance, so whichever kind
        // appears first in importSources also comes first in the result.
        val groupedImportSources = params.importSources
            .groupBy {
                when (it) {
                    is GmailImportSource -> ImportSourceKey.Gmail
                    is Shop -> ImportSourceKey.Shop
                }
            }

        return groupedImportSources.flatMap { (importSourceKey, sourcesForGroup) ->
            when (importSourceKey) {
                ImportSourceKey.Shop -> shopCollections(
                    shops = sourcesForGroup.map { it as Shop },
                    params = params,
                )
                // Only the first Gmail source is kept and any further ones are dropped; the safe
                // cast yields nothing rather than throwing.
                ImportSourceKey.Gmail -> listOfNotNull(sourcesForGroup.firstOrNull() as? GmailImportSource)
            }
        }
    }

    private fun shopCollections(
        shops: List<Shop>,
        params: Params
    ): List<ShopCollection> {
        // SingleShops and ShopGroups are sorted together, and sortedBy is stable, so collections
        // with equal sorting values keep their grouping order.
        val groupedByShopOrGroup = shops.groupBy { it.groupKey() }

        return groupedByShopOrGroup
            .flatMap { (groupKey, groupedShops) ->
                shopGroupOrSingleShops(
                    params = params,
                    groupKey = groupKey,
                    groupedShops = groupedShops,
                )
            }
            .sortedBy { params.sortingValues.sortingValue(it.primary) }
    }

    private fun shopGroupOrSingleShops(
        params: Params,
        groupKey: Shop.GroupKey,
        groupedShops: List<Shop>,
    ): List<ShopCollection> =
        when (groupKey) {
            is Shop.GroupKey.SingleShopId -> groupedShops.map { shop ->
                SingleShop(
                    shop = shop,
                    autoTrackingStatus = autoTrackingStatus(
                        shop = shop,
                        params = params,
                    )
                )
            }

            is Shop.GroupKey.GroupId -> {
                // A group that fails validation yields null and disappears from the list.
                listOfNotNull(
                    tryToCollectShopGroup(
                        groupId = groupKey.groupId,
                        shops = groupedShops,
                        params = params,
                    )
                )
            }
        }

    private fun autoTrackingStatus(
        shop: Shop,
        params: Params,
    ): AutoTrackingStatus =
        if (shop.autoImport)
            /**
             * Example: autoImport true and no map entry for shop.id gives NotConnected; autoImport
             * false gives Manual whatever the map holds.
             */
            params.shopIdsBackgroundTrackingStatuses[shop.id] ?: BackgroundTrackingStatus.NotConnected
        else AutoTrackingStatus.Manual

    private fun tryToCollectShopGroup(
        groupId: Long,
        shops: List<Shop>,
        params: Params,
    ): ShopGroup? {
        val primaryCount = shops.count { it.primary }
        // Zero primaries and two or more primaries both end here; the group is reported via
        // errorLoggingUtil and, if that call returns, skipped.
        if (primaryCount != 1) {
            val message = "Unable to collect a group (groupId=$groupId). One and only one shop must be primary"
            errorLoggingUtil.throwIfDebugOrLog(message)
            return null
        }
        // This cannot fail to find a shop, because the count above is exactly one.
        val primary = shops.first { it.primary }

        // A group is manual when its primary shop is, otherwise it takes the most sensitive status of its shops
        val primaryStatus = autoTrackingStatus(
            shop = primary,
            params = params,
        )
        // Example: the primary is Active, one member is Manual and another is Error, so the group
        // is Error; Manual members never raise the result.
        val groupTrackingStatus = if (primaryStatus == AutoTrackingStatus.Manual)
            AutoTrackingStatus.Manual
        else
            mostSensitiveStatus(shops.map { autoTrackingStatus(it, params) })

        return ShopGroup(
            groupId = groupId,
            all = shops,
            autoTrackingStatus = groupTrackingStatus,
        )
    }

    /**
     * Picks by priority Error, then Active, then NotConnected; Manual entries never match, so an
     * empty or all-Manual list yields NotConnected.
     */
    private fun mostSensitiveStatus(
        statuses: List<AutoTrackingStatus>
    ): BackgroundTrackingStatus {
        return when {
            statuses.any { it == BackgroundTrackingStatus.Error } -> BackgroundTrackingStatus.Error
            statuses.any { it == BackgroundTrackingStatus.Active } -> BackgroundTrackingStatus.Active
            else -> BackgroundTrackingStatus.NotConnected
        }
    }
}
