/*
 * One label per product length, plus a trial sentence built around a period that is already
 * formatted.
 */
package net.lorrotra.lorrotra.subscription.data

/**
 * The texts the paywall products are described with.
 */
interface SubscriptionTexts {
    val lifetime: String
    val yearly: String
    val weekly: String
    val monthly: String

    fun trialDescription(formattedTrialPeriod: String): String
}
