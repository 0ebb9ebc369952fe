/*
 * Builds the script for a shop import by putting formatted configuration text ahead of the raw
 * script loaded from the parser URL. The shop id supplies the ignored track numbers, and the
 * purpose sets the scenario flags and preferred order numbers.
 */
package net.lorrotra.core.shop.script.usecases

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.shop.script.entities.ShopImportPurpose
import net.lorrotra.core.shop.script.usecases.FormatShopImportScriptConfigsUseCase.Configs

@Singleton
internal class GetShopImportScriptUseCase @Inject constructor(
    private val getRawScript: GetRawShopImportScriptUseCase,
    private val formatScriptConfigs: FormatShopImportScriptConfigsUseCase,
    private val getIgnoredTrackNumbers: GetIgnoredByShopImportScriptTrackNumbersUseCase
) {
    data class Params(
        val shopId: Long,
        val parserUrl: String,
        val purpose: ShopImportPurpose,
    )

    suspend fun execute(params: Params): String {
        val initScript = formatScriptConfigs.execute(params.collectConfigs())
        /**
         * The raw script is fetched once per URL, with repeated attempts, and then served from the
         * cache in GetRawShopImportScriptUseCase.
         */
        return initScript + getRawScript.execute(params.parserUrl)
    }

    private fun Params.collectConfigs(): Configs {
        // SingleParcelUpdate and ManualImportByUser set both scenario flags to false.
        return Configs(
            ignoredParcelTrackNumbers = getIgnoredTrackNumbers.execute(shopId),
            isLiteScenario = purpose is ShopImportPurpose.NewOrdersOnly,
            isFullScenario = purpose is ShopImportPurpose.Full,
            preferredOrderNumbers = purpose.orderNumbers()
        )
    }

    private fun ShopImportPurpose.orderNumbers(): Set<String> {
        // For example, SingleParcelUpdate with order "A1" gives setOf("A1").
        return when (this) {
            is ShopImportPurpose.Full -> orderNumbers
            is ShopImportPurpose.SingleParcelUpdate -> setOf(orderNumber)
            is ShopImportPurpose.NewOrdersOnly -> emptySet()
            is ShopImportPurpose.ManualImportByUser -> emptySet()
        }
    }
}
