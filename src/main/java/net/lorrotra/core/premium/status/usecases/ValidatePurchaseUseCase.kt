/*
 * Validates a purchase by passing its purchase token and product ID to the network facade's
 * subscription-token call.
 */
package net.lorrotra.core.premium.status.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.premium.status.entities.AppPurchase

@Singleton
class ValidatePurchaseUseCase @Inject constructor(
    private val networkFacade: NetworkFacade
) {

    /**
     * Returns the facade's Boolean result unchanged.
     */
    suspend fun execute(purchase: AppPurchase): Boolean {
        return networkFacade.sendSubscriptionToken(
            purchase.purchaseToken,
            purchase.productId
        )
    }
}
