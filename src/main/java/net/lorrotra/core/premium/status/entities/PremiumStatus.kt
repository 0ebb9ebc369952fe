/*
 * Premium state is Detecting until known, then Purchased or NotPurchased under Detected.
 */
package net.lorrotra.core.premium.status.entities

sealed class PremiumStatus {

    data object Detecting : PremiumStatus()

    sealed class Detected : PremiumStatus()

    data object Purchased : Detected()

    data object NotPurchased : Detected()
}
