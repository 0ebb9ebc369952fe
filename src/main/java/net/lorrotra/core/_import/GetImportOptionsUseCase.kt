/*
 * Builds a live list of import options by merging six flows (import sources, premium purchase
 * state, auto-import preferences, shop connection statuses, sort order and shop group selections)
 * into one parameter object. CollectImportOptionsUseCase then turns that object into the list.
 */
package net.lorrotra.core._import

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import net.lorrotra.core._import.automatic.ShopAutoImportPreferences
import net.lorrotra.core._import.automatic.ShopAutoImportPreferencesStorage
import net.lorrotra.core._import.connection.status.ShopConnectionStatusCollection
import net.lorrotra.core._import.connection.status.ShopConnectionStatusStorage
import net.lorrotra.core._import.selection.ShopGroupSelections
import net.lorrotra.core._import.selection.ShopSelectionStorage
import net.lorrotra.core.premium.status.usecases.IsPremiumPurchasedUseCase

@Singleton
class GetImportOptionsUseCase @Inject constructor(
    private val getImportSources: GetImportSourcesUseCase,
    private val premiumPurchased: IsPremiumPurchasedUseCase,
    private val autoImportPreferencesStorage: ShopAutoImportPreferencesStorage,
    private val shopConnectionStatusStorage: ShopConnectionStatusStorage,
    private val sortOrderOfImportOptionStorage: SortOrderOfImportOptionStorage,
    private val shopSelectionStorage: ShopSelectionStorage,
    private val collectImportOptions: CollectImportOptionsUseCase,
) {

    fun execute(): Flow<List<ImportOption>> {
        // With six flows this uses the array-based combine, so the lambda gets the latest values
        // by position. Each cast index must match the argument order above, or the casts fail at
        // runtime. Nothing is emitted until every flow has produced a value.
        return combine(
            getImportSources.execute(),
            premiumPurchased.execute(),
            autoImportPreferencesStorage.all(),
            shopConnectionStatusStorage.all(),
            sortOrderOfImportOptionStorage.get(),
            shopSelectionStorage.all()
        ) { options ->
            CollectImportOptionsUseCase.Params(
                options[0] as List<ImportSource>,
                options[1] as Boolean,
                options[2] as ShopAutoImportPreferences,
                options[3] as ShopConnectionStatusCollection,
                options[4] as ImportOption.SortValueCollection,
                options[5] as ShopGroupSelections,
            )
        }.map {
            // Runs for every combined emission, so the list is rebuilt whenever any single input
            // changes.
            collectImportOptions.execute(it)
        }
    }
}
