/*
 * Keeps the latest premium status in one app-wide state flow. Senders push Detecting or a
 * purchased boolean, and readers get either the raw status or a boolean stream that skips
 * Detecting.
 */
package net.lorrotra.core.premium.status.storages

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import net.lorrotra.core.premium.status.entities.PremiumStatus

@Singleton
class PremiumPurchasedStatusBuffer @Inject constructor() {

    private val premiumStatus = MutableStateFlow<PremiumStatus>(PremiumStatus.Detecting)

    fun sendDetecting() {
        // tryEmit on a MutableStateFlow never suspends and always succeeds, so its result is
        // ignored.
        premiumStatus.tryEmit(PremiumStatus.Detecting)
    }

    fun send(premiumPurchased: Boolean) {
        premiumStatus.tryEmit(
            value = if (premiumPurchased) {
                PremiumStatus.Purchased
            } else {
                PremiumStatus.NotPurchased
            }
        )
    }

    /**
     * Collectors see nothing while Detecting, and distinctUntilChanged drops
     * Detecting-then-same-result flips; for example, NotPurchased, Detecting, NotPurchased emits
     * false once.
     */
    fun isPremiumPurchased(): Flow<Boolean> {
        return premiumStatus
            .filterIsInstance<PremiumStatus.Detected>()
            .map {
                it == PremiumStatus.Purchased
            }
            .distinctUntilChanged()
    }

    fun premiumStatus(): StateFlow<PremiumStatus> = premiumStatus
}
