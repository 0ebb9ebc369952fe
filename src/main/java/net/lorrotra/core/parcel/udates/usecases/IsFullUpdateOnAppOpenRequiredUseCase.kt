/*
 * Decides whether opening the app should start a full parcel update. It gathers four inputs:
 * premium status, the auto-update setting, the time since the last total sync, and whether stored
 * parcels are waiting for their last state. The rule it applies differs for premium and
 * non-premium users.
 */
package net.lorrotra.core.parcel.udates.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first

import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.core.parcel.udates.ParcelListParamsRepository
import net.lorrotra.core.premium.status.usecases.IsPremiumPurchasedUseCase
import net.lorrotra.core.settings.SettingsRepository

import org.joda.time.DateTime
import org.joda.time.Duration

import ua.com.selmelio.storage.value.get

@Singleton
class IsFullUpdateOnAppOpenRequiredUseCase @Inject constructor(
    private val parcelListParamsRepository: ParcelListParamsRepository,
    private val settingsRepository: SettingsRepository,
    private val parcelStorage: ParcelStorage,
    private val isPremiumPurchased: IsPremiumPurchasedUseCase
) {

    suspend fun execute() = isFullUpdateRequired(
        isPremiumPurchased = isPremiumPurchased.execute().first(),
        autoUpdatesEnabled = settingsRepository.autoUpdatesEnabled.get(),
        timeSinceLastUpdate = Duration(
            parcelListParamsRepository.getTotalSyncDate(),
            DateTime.now()
        ),
        areTherePendingUpdates = parcelStorage.areThereWaitingForLastState()
    )

    private fun isFullUpdateRequired(
        isPremiumPurchased: Boolean,
        timeSinceLastUpdate: Duration,
        autoUpdatesEnabled: Boolean,
        areTherePendingUpdates: Boolean
    ): Boolean {
        // For premium users, a last sync 10 minutes ago with auto updates on gives true. With auto
        // updates off, the result is true only if some parcels are waiting for their last state.
        return if (isPremiumPurchased) {
            val isEnoughTimePassedSinceLastFullUpdate =
                timeSinceLastUpdate.isLongerThan(Duration.standardMinutes(5))
            return (autoUpdatesEnabled && isEnoughTimePassedSinceLastFullUpdate) || areTherePendingUpdates
        } else {
            // Non-premium users skip the setting and pending parcels: 4 hours since the last sync
            // gives false, and 7 hours gives true.
            timeSinceLastUpdate.isLongerThan(Duration.standardHours(6))
        }
    }
}
