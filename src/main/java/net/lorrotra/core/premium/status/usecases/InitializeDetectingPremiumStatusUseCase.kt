/*
 * Sets the premium state at startup. When the payment history repository reports purchases to
 * migrate, the work goes to the apply-premium use case. Otherwise the stored purchased flag is
 * copied into the shared buffer that the query use cases read from.
 */
package net.lorrotra.core.premium.status.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.AppMeta
import net.lorrotra.core.premium.status.storages.PaymentHistoryRepository
import net.lorrotra.core.premium.status.storages.PremiumPurchasedStatusBuffer
import net.lorrotra.core.premium.status.storages.PremiumPurchasedStorage

@Singleton
class InitializeDetectingPremiumStatusUseCase @Inject constructor(
    private val paymentHistoryRepository: PaymentHistoryRepository,
    private val tryToApplyPremiumStatus: TryToApplyPremiumStatusUseCase,
    private val premiumPurchasedStatusBuffer: PremiumPurchasedStatusBuffer,
    private val premiumPurchasedStorage: PremiumPurchasedStorage,
    private val appMeta: AppMeta,
) {

    suspend fun execute() {
        appMeta.e { "InitializeDetectingPremiumStatusUseCase.execute()" }
        if (paymentHistoryRepository.shouldMigratePurchases()) {
            tryToApplyPremiumStatus.execute()
        } else {
            // Until this send, subscribers of the buffer's flows do not see the persisted flag, so
            // this step connects storage to the premium queries.
            premiumPurchasedStatusBuffer.send(premiumPurchasedStorage.isPremiumPurchased())
        }
    }
}
