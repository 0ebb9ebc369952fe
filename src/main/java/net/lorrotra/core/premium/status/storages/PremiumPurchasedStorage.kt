/*
 * Declares a suspending one-shot check of whether premium has been purchased.
 */
package net.lorrotra.core.premium.status.storages

interface PremiumPurchasedStorage {
    suspend fun isPremiumPurchased(): Boolean
}
