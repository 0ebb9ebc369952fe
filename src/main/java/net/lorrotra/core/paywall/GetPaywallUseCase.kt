/*
 * Picks the injected loader bound to a paywall type and returns that loader's flow of loading
 * results.
 */
package net.lorrotra.core.paywall

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import ua.com.selmelio.paywall.PaywallLoadingResult

@Singleton
class GetPaywallUseCase @Inject constructor(
    private val loaders: Map<PaywallType, @JvmSuppressWildcards  PaywallLoader>
) {
    /**
     * getValue throws NoSuchElementException if no loader is bound for the type.
     */
    fun execute(paywallType: PaywallType): Flow<PaywallLoadingResult> =
        loaders.getValue(paywallType).get()
}
