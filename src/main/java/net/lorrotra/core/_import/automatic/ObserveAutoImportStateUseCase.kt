/*
 * Turns an import source into a live stream of its auto-import state. For a shop, it combines
 * premium status, the shop's preference and its connection status, then passes them through
 * DetermineAutoImportStateUseCase. A Gmail source gets a single fixed Unavailable value.
 */
package net.lorrotra.core._import.automatic

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import net.lorrotra.core._import.GmailImportSource
import net.lorrotra.core._import.ImportSource
import net.lorrotra.core._import.Shop
import net.lorrotra.core._import.connection.status.ShopConnectionStatusStorage
import net.lorrotra.core.premium.status.usecases.IsPremiumPurchasedUseCase

@Singleton
class ObserveAutoImportStateUseCase @Inject constructor(
    private val isPremiumPurchased: IsPremiumPurchasedUseCase,
    private val autoImportPreferencesStorage: ShopAutoImportPreferencesStorage,
    private val connectionStatusStorage: ShopConnectionStatusStorage,
    private val determineAutoImportState: DetermineAutoImportStateUseCase,
) {

    fun execute(importSource: ImportSource): Flow<AutoImportState> {
        // The when has no else branch, so it must cover every ImportSource subtype, and adding a
        // new subtype stops compilation here.
        return when (importSource) {
            is Shop -> shopAutoImportState(importSource)
            is GmailImportSource -> flowOf(AutoImportState.Unavailable)
        }
    }

    private fun shopAutoImportState(shop: Shop): Flow<AutoImportState> {
        // combine emits only after all three flows have emitted once, then again whenever any of
        // them changes, so the state is recomputed on each update.
        return combine(
            isPremiumPurchased.execute(),
            autoImportPreferencesStorage.isPreferred(shop.key),
            connectionStatusStorage.get(shop.id),
        ) { isPremium, isPreferred, status ->
            DetermineAutoImportStateUseCase.Params(
                shop.id,
                shop.autoImportEnabled,
                isPremium,
                isPreferred,
                status,
            )
        }.map { determineAutoImportState.execute(it) }
    }
}
