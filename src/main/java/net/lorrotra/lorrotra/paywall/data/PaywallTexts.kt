/*
 * Declares the strings a paywall screen displays, plus two builders that compose description text
 * from already formatted price, period and lifetime strings.
 */
package net.lorrotra.lorrotra.paywall.data

interface PaywallTexts {
    val title: String
    val then: String
    val trialTip: String
    val enableFreeTrialText: String
    val freeTrialEnabledText: String
    val advantage1: String
    val advantage2: String
    val advantage3: String
    val advantage4: String

    fun description(price: String, lifetime: String): String
    /**
     * Trial variant also takes the trial period to embed.
     */
    fun trialDescription(periodToTry: String, price: String, lifetime: String): String

    val btnContinueText: String

    val termsOfUseText: String
    val privacyPolicyText: String
    val restorePurchaseText: String
    val cancelAnytimeText: String

}
