/*
 * Updates the auto-updates setting behind a premium gate. Disabling always writes false and
 * succeeds, while enabling succeeds only when premium is purchased. The returned Boolean reports
 * whether a value was written.
 */
package net.lorrotra.core.settings.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.premium.status.storages.PremiumPurchasedStorage
import net.lorrotra.core.settings.SettingsRepository

@Singleton
class TryToEnableAutoUpdatingSettingUseCase @Inject internal constructor(
    private val settingsRepository: SettingsRepository,
    private val premiumPurchasedStorage: PremiumPurchasedStorage,
) {

    suspend fun execute(enabled: Boolean): Boolean {
        if (!enabled) {
            settingsRepository.autoUpdatesEnabled.set(false)
            return true
        }
        // Enabling without premium writes nothing, so the stored value stays as it was, even a
        // previous true.
        if (premiumPurchasedStorage.isPremiumPurchased()) {
            settingsRepository.autoUpdatesEnabled.set(true)
            return true
        }
        return false
    }
}
