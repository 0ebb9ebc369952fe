/*
 * Derives the effective push settings. Stored settings pass through when premium is purchased;
 * otherwise they come back with enabledState forced to Disabled. The stored value itself is never
 * changed here.
 */
package net.lorrotra.core.push.notifications.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

import net.lorrotra.core.premium.status.usecases.IsPremiumPurchasedUseCase
import net.lorrotra.core.push.notifications.entities.PushEnabledState
import net.lorrotra.core.push.notifications.entities.PushSettings
import net.lorrotra.core.settings.SettingsRepository

@Singleton
class ObservePushSettingsUseCase @Inject constructor(
    private val isPremiumPurchased: IsPremiumPurchasedUseCase,
    private val settingsRepository: SettingsRepository,
) {

    fun execute(): Flow<PushSettings> {
        // combine waits for one value from each source, then recomputes on every later emission of
        // either. distinctUntilChanged drops equal results; for example, premium re-emitting false
        // over unchanged settings yields an equal copy.
        return combine(
            isPremiumPurchased.execute(),
            settingsRepository.pushSettings.observe()
        ) { premium, settings ->
            if (premium) {
                settings
            } else {
                settings.copy(enabledState = PushEnabledState.Disabled)
            }
        }.distinctUntilChanged()
    }
}
