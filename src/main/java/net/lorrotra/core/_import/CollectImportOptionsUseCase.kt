/*
 * Turns a flat collection of import sources into the sorted list of import options. execute groups
 * the sources by key: a Gmail key yields its first Gmail source, and shop keys go through
 * shopCollections, which regroups shops by their own key into standalone SingleShop entries or one
 * ShopGroup per group id. Every shop entry gets an auto-import state from
 * DetermineAutoImportStateUseCase, fed by premium status, preferences and connection statuses from
 * Params. A group needs exactly one primary shop, and its selection falls back to that primary.
 */
package net.lorrotra.core._import

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.ErrorLoggingUtil
import net.lorrotra.core._import.automatic.AutoImportState
import net.lorrotra.core._import.automatic.DetermineAutoImportStateUseCase
import net.lorrotra.core._import.automatic.ShopAutoImportPreferences
import net.lorrotra.core._import.connection.status.ShopConnectionStatus
import net.lorrotra.core._import.connection.status.ShopConnectionStatusCollection
import net.lorrotra.core._import.selection.ShopGroupSelections

@Singleton
class CollectImportOptionsUseCase @Inject constructor(
    private val errorLoggingUtil: ErrorLoggingUtil,
    private val determineAutoImportState: DetermineAutoImportStateUseCase
) {

    /**
     * Sorting runs only after all options are built, and sortedBy is stable, so source order
     * matters only when sort values tie.
     */
    fun execute(params: Params): List<ImportOption> = buildList {
        // For a Gmail key only the first source counts; if it is not a GmailImportSource, the safe
        // cast gives null and listOfNotNull leaves no Gmail option.
        params.importSources
            .groupBy { it.key }
            .flatMap { (key, sources) ->
                when (key) {
                    // example: import will be done from gmail
                    is ImportOptionKey.Gmail -> listOfNotNull(sources.firstOrNull() as? GmailImportSource)

                    // example: import will be done from one of the following shops
                    is ImportOptionKey.Shop -> shopCollections(
                        shops = sources.map { source ->
                            @Suppress("UNCHECKED_CAST")
                            source as Shop
                        },
                        params
                    )
                }
            }
            .run(::addAll)

    }.sortedBy { params.sortValues[it] }

    /**
     * Regrouping by each shop's key separates groups: shops from groups 3 and 5 produce two
     * ShopGroup entries, while ungrouped shops share one bucket.
     */
    private fun shopCollections(shops: List<Shop>, params: Params): List<ShopCollection> = shops
        .groupBy { shop -> shop.key }
        .flatMap { (key, shops) -> shopCollection(key = key, shops = shops, params = params) }

    private fun shopCollection(
        key: ImportOptionKey.Shop,
        shops: List<Shop>,
        params: Params
    ): List<ShopCollection> {
        // Each ungrouped shop becomes its own SingleShop. A group yields at most one ShopGroup,
        // and none when tryToCollectShopGroup rejects it.
        return when (key) {
            is ImportOptionKey.ShopWithNoGroup -> shops.map { shop ->
                SingleShop(
                    shop = shop,
                    autoImportState = shop.autoImportState(
                        premiumPurchased = params.premiumPurchased,
                        autoImportPreferences = params.autoImportPreferences,
                        connectionStatuses = params.connectionStatuses
                    )
                )
            }

            is ImportOptionKey.ShopGroup -> listOfNotNull(
                tryToCollectShopGroup(
                    groupId = key.groupId,
                    shops = shops,
                    params = params
                )
            )
        }
    }

    /**
     * Connection status may be null when the collection holds nothing for this shop id. The
     * preference is looked up by the shop's key, not its id.
     */
    private fun Shop.autoImportState(
        premiumPurchased: Boolean,
        autoImportPreferences: ShopAutoImportPreferences,
        connectionStatuses: ShopConnectionStatusCollection
    ): AutoImportState {
        return detectAutoImportState(
            shopId = id,
            autoImportAllowedByUser = autoImportEnabled,
            premiumPurchased = premiumPurchased,
            autoImportPreferred = autoImportPreferences.isAutoImportPreferred(key),
            connectionStatus = connectionStatuses[id]
        )
    }

    private fun detectAutoImportState(
        shopId: Long,
        autoImportAllowedByUser: Boolean,
        premiumPurchased: Boolean,
        autoImportPreferred: Boolean,
        connectionStatus: ShopConnectionStatus?
    ): AutoImportState {
        // The shop's autoImportEnabled flag is what reaches the use case as enabledOnBackend.
        return determineAutoImportState.execute(
            DetermineAutoImportStateUseCase.Params(
                shopId = shopId,
                enabledOnBackend = autoImportAllowedByUser,
                premiumPurchased = premiumPurchased,
                preferred = autoImportPreferred,
                connectionStatus = connectionStatus
            )
        )
    }

    private fun tryToCollectShopGroup(
        groupId: Long,
        shops: List<Shop>,
        params: Params
    ): ShopGroup? {
        // With zero or with two primary shops, the error is logged, or thrown in debug, and the
        // whole group is dropped from the result.
        if (shops.count { it.primary } != 1) {
            errorLoggingUtil.throwIfDebugOrLog(
                "Unable to collect a group (groupId=$groupId). One and only one shop must be primary"
            )
            return null
        }

        val primaryShop = shops.first { it.primary }
        // A stored selection wins; with no selection for this group, the primary shop is used.
        val currentlySelectedShopId = params.groupSelections.idOfSelectedShop(groupId) ?: primaryShop.id
        val actualSelectedShop = shops.find { it.id == currentlySelectedShopId }

        // A selection pointing at a shop no longer in the group is reported but not fatal. Both
        // the auto-import state and the selected shop then fall back to the primary.
        if (actualSelectedShop == null) {
            errorLoggingUtil.throwIfDebugOrLog("Selected shop (id=$currentlySelectedShopId) not found")
        }

        // all keeps every shop of the group, including those not selected.
        return ShopGroup(
            groupId = groupId,
            all = shops,
            autoImportState = actualSelectedShop?.autoImportState(
                premiumPurchased = params.premiumPurchased,
                autoImportPreferences = params.autoImportPreferences,
                connectionStatuses = params.connectionStatuses
            ) ?: primaryShop.autoImportState(
                premiumPurchased = params.premiumPurchased,
                autoImportPreferences = params.autoImportPreferences,
                connectionStatuses = params.connectionStatuses
            ),
            selected = actualSelectedShop ?: primaryShop
        )
    }

    /**
     * Inputs for one execute call. sortValues is indexed by option, and groupSelections is queried
     * by group id.
     */
    data class Params(
        val importSources: Collection<ImportSource>,
        val premiumPurchased: Boolean,
        val autoImportPreferences: ShopAutoImportPreferences,
        val connectionStatuses: ShopConnectionStatusCollection,
        val sortValues: ImportOption.SortValueCollection,
        val groupSelections: ShopGroupSelections
    )
}
