/*
 * Saves a shop's auto-import preference, then reads the resulting state once to tell the caller
 * whether to show a paywall.
 */
package net.lorrotra.core._import.automatic

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

import net.lorrotra.core._import.Shop

@Singleton
class TryToSetAutoImportPreferredUseCase @Inject constructor(
    private val getAutoImportState: ObserveAutoImportStateUseCase,
    private val shopAutoImportPreferencesStorage: ShopAutoImportPreferencesStorage,
) {

    suspend fun execute(params: Params): Result {
        val (shop, preferred) = params
        // The preference is written before the state is read and stays saved even when the paywall
        // result follows.
        shopAutoImportPreferencesStorage.setPreferred(shop.key, preferred)
        val state = getAutoImportState.execute(shop).first()
        // Only PremiumRequired maps to ShouldShowPaywall, and every other state counts as Success.
        if (state == AutoImportState.PremiumRequired) return Result.ShouldShowPaywall
        return Result.Success
    }

    data class Params(internal val shop: Shop, internal val preferred: Boolean)

    enum class Result {
        Success,
        ShouldShowPaywall,
    }
}
