/*
 * Works out the premium status, publishes it through the status buffer and, when premium is
 * purchased, tries to send the purchase token; only if that succeeds does it enable push
 * notifications for all categories. execute() sets the payment history migration flag to true
 * before this work and back to false after publishing, so the history reads made while sending the
 * token happen with the flag set. The buffer first gets a detecting signal, then the final status.
 */
package net.lorrotra.core.premium.status.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.AppMeta
import net.lorrotra.core.ErrorLoggingUtil
import net.lorrotra.core.premium.status.storages.PaymentHistoryRepository
import net.lorrotra.core.premium.status.storages.PremiumPurchasedStatusBuffer
import net.lorrotra.core.premium.status.storages.PremiumPurchasedStorage
import net.lorrotra.core.push.notifications.entities.PushCategory
import net.lorrotra.core.push.notifications.entities.PushEnabledState
import net.lorrotra.core.push.notifications.entities.PushSettings
import net.lorrotra.core.push.notifications.storages.PushTokenStorage
import net.lorrotra.core.push.notifications.usecases.TryToUploadAndSavePushSettingsUseCase

@Singleton
class TryToApplyPremiumStatusUseCase @Inject constructor(
    private val premiumPurchasedStorage: PremiumPurchasedStorage,
    private val tryToSendPurchaseToken: TryToSendPurchaseTokenUseCase,
    private val errorLogging: ErrorLoggingUtil,
    private val statusBuffer: PremiumPurchasedStatusBuffer,
    private val paymentHistoryRepository: PaymentHistoryRepository,
    private val pushTokenStorage: PushTokenStorage,
    private val tryToUploadAndSavePushSettings: TryToUploadAndSavePushSettingsUseCase,
    private val appMeta: AppMeta,
) {
    /**
     * The final status is sent only after the token and push steps finish, so buffer listeners see
     * the detecting state for that whole time.
     */
    suspend fun execute() {
        appMeta.e { "TryToApplyPremiumStatusUseCase.execute()" }
        paymentHistoryRepository.setShouldMigratePurchases(true)
        statusBuffer.sendDetecting()
        val status = premiumPurchasedStorage.isPremiumPurchased()
        if (status) {
            val pushEnabled = tryToSendPurchaseToken()
            if (pushEnabled) {
                enablePushNotifications()
            }
        }
        statusBuffer.send(status)
        paymentHistoryRepository.setShouldMigratePurchases(false)
    }

    /**
     * Turns the send result into a flag: Failed logs every collected purchase token through
     * throwIfDebugOrLog and gives false, Success gives true.
     */
    private suspend fun tryToSendPurchaseToken(): Boolean {
        return when (val r = tryToSendPurchaseToken.execute()) {
            is TryToSendPurchaseTokenUseCase.Result.Failed -> {
                val tokens = r.purchases.map { it.purchaseToken }
                errorLogging.throwIfDebugOrLog("The attempt to send purchase token failed... tokens=$tokens")
                false
            }

            TryToSendPurchaseTokenUseCase.Result.Success -> true
        }
    }

    private suspend fun enablePushNotifications() {
        val token = pushTokenStorage.pushToken()
        // With no stored token there is nothing to enable, so the push settings stay unchanged.
        if (token.isNullOrBlank()) return
        tryToUploadAndSavePushSettings.execute(
            PushSettings(
                PushEnabledState.Enabled(token),
                PushCategory.All
            )
        )
    }
}
