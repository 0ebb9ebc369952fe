/*
 * Sends the given push settings to the server, enabling push with the token and category or
 * disabling it, and then stores them locally. A failed network call throws out of execute.
 */
package net.lorrotra.core.push.notifications.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.push.notifications.entities.PushEnabledState
import net.lorrotra.core.push.notifications.entities.PushSettings
import net.lorrotra.core.push.notifications.storages.PushSettingsStorage

@Singleton
class UploadAndSavePushSettingsUseCase @Inject constructor(
    private val pushSettingsStorage: PushSettingsStorage,
    private val networkFacade: NetworkFacade,
) {
    suspend fun execute(settings: PushSettings) {
        when (val state = settings.enabledState) {
            is PushEnabledState.Enabled -> {
                // getOrThrow rethrows a failed result, so execute stops here and the caller sees
                // the error.
                networkFacade.enablePushNotifications(
                    pushToken = state.pushToken,
                    category = settings.category,
                ).getOrThrow()
            }

            else -> {
                // Every state other than Enabled takes this branch, and the disable call sends no
                // token or category.
                networkFacade.disablePushNotifications().getOrThrow()
            }
        }

        // Saved only after the network call succeeds; if it fails, the error is thrown and the
        // stored settings stay unchanged.
        pushSettingsStorage.pushSettings.set(settings)
    }
}
