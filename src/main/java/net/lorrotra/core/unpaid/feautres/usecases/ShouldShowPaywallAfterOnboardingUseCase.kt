/*
 * Decides whether to show a paywall after onboarding from the paywallAfterOnboarding flag of the
 * current ad configs.
 */
package net.lorrotra.core.unpaid.feautres.usecases

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import net.lorrotra.core.configs.ad.GetAdConfigsUseCase

@Singleton
class ShouldShowPaywallAfterOnboardingUseCase @Inject constructor(
    private val getAdConfigs: GetAdConfigsUseCase,
) {
    suspend fun execute(): Boolean {
        // first() waits for a single emission and throws if the flow completes without emitting.
        val adConfigs = getAdConfigs.execute().first()

        return adConfigs.paywallAfterOnboarding
    }
}
