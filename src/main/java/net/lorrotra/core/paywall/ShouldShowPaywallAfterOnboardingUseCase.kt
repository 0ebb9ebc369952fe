/*
 * Decides whether a paywall follows onboarding. The answer is true only when the first ad config
 * enables it and the first premium status reports no purchase.
 */
package net.lorrotra.core.paywall

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

import net.lorrotra.core.configs.ad.GetAdConfigsUseCase
import net.lorrotra.core.premium.status.usecases.IsPremiumPurchasedUseCase

import kotlin.time.Duration.Companion.seconds

@Singleton
class ShouldShowPaywallAfterOnboardingUseCase @Inject constructor(
    private val getAdConfigs: GetAdConfigsUseCase,
    private val isPremiumPurchased: IsPremiumPurchasedUseCase,
) {

    suspend fun execute(): Boolean {
        // Both first() reads share the one-second limit. A config that arrives late therefore
        // yields null and shows the paywall, even if that config would have disabled it.
        return withTimeoutOrNull(1.seconds) {
            val shouldShow = getAdConfigs.execute().first().paywallAfterOnboarding
            if (shouldShow) {
                // With the config on, a bought premium gives false and no premium gives true.
                isPremiumPurchased.execute().first().not()
            } else {
                false
            }
        } ?: true // on timeout the paywall is shown
    }

}
