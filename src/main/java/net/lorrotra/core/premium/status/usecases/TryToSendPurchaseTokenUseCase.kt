/*
 * Searches payment history for a purchase that passes validation, first with a shallow read and
 * then with a deep one, and writes the first valid purchase found to the last-purchase log.
 */
package net.lorrotra.core.premium.status.usecases

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.LastPurchaseLogsRepository
import net.lorrotra.core.premium.status.entities.AppPurchase
import net.lorrotra.core.premium.status.entities.PaymentHistory
import net.lorrotra.core.premium.status.storages.PaymentHistoryRepository

@Singleton
class TryToSendPurchaseTokenUseCase @Inject constructor(
    private val validatePurchase: ValidatePurchaseUseCase,
    private val paymentHistoryRepository: PaymentHistoryRepository,
    private val lastPurchaseLogsRepo: LastPurchaseLogsRepository
) {
    sealed class Result {
        data object Success : Result()
        data class Failed(val purchases: Set<AppPurchase>) : Result()
    }

    suspend fun execute(): Result {
        val result1 = tryToFindValidPayment(deep = false)
        if (result1 !is Result.Failed) return Result.Success

        val result2 = tryToFindValidPayment(deep = true)
        if (result2 is Result.Failed) {
            // Merges the purchases from both reads, e.g. shallow {A} and deep {A, B} give
            // Failed({A, B}), since the set union drops equal items.
            return Result.Failed(result1.purchases + result2.purchases)
        }

        return Result.Success
    }

    private suspend fun tryToFindValidPayment(deep: Boolean): Result {
        val history: PaymentHistory = paymentHistoryRepository.history(deep)
        // firstOrNull stops at the first payment that validates, so later payments are not
        // validated; an empty history gives null.
        val purchase = history.items.firstOrNull { payment ->
            validatePurchase.execute(payment)
        }

        if (purchase == null) {
            return Result.Failed(history.items)
        }

        // Clearing first leaves only this purchase in the log.
        lastPurchaseLogsRepo.clear()
        lastPurchaseLogsRepo.append(purchase.toString())
        return Result.Success
    }
}
