/*
 * Sends push settings to the server and stores them locally only when that request succeeds, so
 * storage keeps its previous value after a failed call.
 */
package net.lorrotra.core.push.notifications.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.push.notifications.entities.PushEnabledState
import net.lorrotra.core.push.notifications.entities.PushSettings
import net.lorrotra.core.settings.SettingsRepository

@Singleton
class TryToUploadAndSavePushSettingsUseCase @Inject internal constructor(
    private val settingsRepository: SettingsRepository,
    private val networkFacade: NetworkFacade,
) {

    suspend fun execute(settings: PushSettings): Result<Unit> {
        // Only Enabled carries a token, so only that branch registers the token with the category.
        // Any other state, such as Disabled, unregisters instead.
        val result = if (settings.enabledState is PushEnabledState.Enabled) {
            networkFacade.enablePushNotifications(settings.enabledState.pushToken, settings.category)
        } else {
            networkFacade.disablePushNotifications()
        }

        // On failure the Result is returned unchanged to the caller, and nothing is written.
        if (result.isSuccess) {
            settingsRepository.pushSettings.set(settings)
        }

        return result
    }
}
