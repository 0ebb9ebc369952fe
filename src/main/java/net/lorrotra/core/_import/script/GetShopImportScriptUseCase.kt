/*
 * Builds the script for a shop import by putting a formatted configuration block in front of the
 * raw parser script. The configuration holds the device id, the track numbers already in import
 * history for the shop, and flags and order numbers chosen by the import purpose.
 */
package net.lorrotra.core._import.script

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core._import.ImportOptionKey
import net.lorrotra.core._import.history.ImportHistoryStorage
import net.lorrotra.core.gateways.DeviceIdHolder

@Singleton
class GetShopImportScriptUseCase @Inject constructor(
    private val getRawScript: GetRawShopImportScriptUseCase,
    private val formatScriptConfigs: FormatShopImportScriptConfigsUseCase,
    private val importHistoryStorage: ImportHistoryStorage,
    private val deviceIdHolder: DeviceIdHolder,
) {
    data class Params(
        val shopKey: ImportOptionKey.Shop,
        val parserUrl: String,
        val purpose: ShopImportPurpose,
    )

    suspend fun execute(params: Params): String {
        val configs = formatScriptConfigs.execute(
            configs = collectConfigs(params),
        )

        val rawScript = getRawScript.execute(
            parserUrl = params.parserUrl,
        )

        /**
         * The config block comes first and the raw script follows, joined with no separator.
         */
        return "$configs$rawScript"
    }

    /**
     * The when over purpose names every subclass with no else branch, so a new ShopImportPurpose
     * subclass will not compile until it is mapped here.
     */
    private suspend fun collectConfigs(params: Params): FormatShopImportScriptConfigsUseCase.Configs {
        // For example, SingleOrderUpdate("A1") leaves onlyNew and includeNew false and passes
        // orderNumbers {"A1"}.
        return FormatShopImportScriptConfigsUseCase.Configs(
            deviceId = deviceIdHolder.deviceId(),
            ignoredTrackNumbers = importHistoryStorage.trackNumbers(params.shopKey),
            onlyNew = params.purpose is ShopImportPurpose.NewOrdersCheck,
            includeNew = params.purpose is ShopImportPurpose.MultipleUpdate,
            orderNumbers = when (params.purpose) {
                is ShopImportPurpose.MultipleUpdate -> params.purpose.orderNumbers
                is ShopImportPurpose.SingleOrderUpdate -> setOf(params.purpose.orderNumber)
                is ShopImportPurpose.NewOrdersCheck -> emptySet()
                is ShopImportPurpose.CollectionOfOrdersForManualSelection -> emptySet()
            },
        )
    }
}
