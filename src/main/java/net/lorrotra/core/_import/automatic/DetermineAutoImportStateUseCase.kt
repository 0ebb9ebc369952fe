/*
 * Maps backend availability, user preference, premium purchase and shop connection status to one
 * auto-import state.
 */
package net.lorrotra.core._import.automatic

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core._import.connection.status.ShopConnectionStatus

@Singleton
class DetermineAutoImportStateUseCase @Inject constructor() {

    /**
     * Checks run in a fixed priority. With the backend flag off, the result is Unavailable
     * whatever else is set. With preferred false and no premium, it is NotConnected, not
     * PremiumRequired.
     */
    fun execute(params: Params): AutoImportState {
        if (params.enabledOnBackend.not()) return AutoImportState.Unavailable
        if (params.preferred.not()) return AutoImportState.NotConnected
        if (params.premiumPurchased.not()) return AutoImportState.PremiumRequired
        // A missing connection status counts as not connected.
        return from(params.connectionStatus ?: ShopConnectionStatus.NotConnected)
    }

    private fun from(connectionStatus: ShopConnectionStatus) =
        when (connectionStatus) {
            is ShopConnectionStatus.NotConnected -> AutoImportState.NotConnected
            is ShopConnectionStatus.Active -> AutoImportState.Active
            is ShopConnectionStatus.Error -> AutoImportState.ShouldReauthorize
        }

    data class Params(
        val shopId: Long,
        val enabledOnBackend: Boolean,
        val premiumPurchased: Boolean,
        val preferred: Boolean,
        val connectionStatus: ShopConnectionStatus?
    )
}
