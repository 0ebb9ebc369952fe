/*
 * Provides the first paywall's text through PaywallTexts. Fixed labels are resolved once at
 * construction. description and trialDescription call getString on every use and pass format
 * arguments, which lets prices and periods that are only known at runtime go into the localized
 * text. The property then is cut out of a formatted resource.
 */
package net.lorrotra.lorrotra.internal.impls

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.paywall.data.PaywallTexts

class PaywallTextsImpl @Inject constructor(
    @param:ApplicationContext private val context: Context
) : PaywallTexts {
    override val title: String = context.getString(R.string.unlimited_access)
    /**
     * Arguments fill the resource's placeholders in the order they are passed, so swapping price
     * and lifetime swaps them in the shown text.
     */
    override fun description(price: String, lifetime: String): String {
        return context.getString(R.string.cb_paywall_description, price, lifetime)
    }

    /**
     * The numbering follows the order used here, not the order of the same resources in
     * Paywall2ScreenStringsImpl.
     */
    override val advantage1: String = context.getString(R.string.without_ad)
    override val advantage2: String = context.getString(R.string.paywall_auto_updates)
    override val advantage3: String = context.getString(R.string.settings_push_notifications)
    override val advantage4: String = context.getString(R.string.paywall_unlimited_shipments)
    override val btnContinueText: String = context.getString(R.string._continue)
    override val termsOfUseText: String = context.getString(R.string.use_terms)
    override val privacyPolicyText: String = context.getString(R.string.privacy_policy)
    override val restorePurchaseText: String = context.getString(R.string.restore_subscription)
    override val enableFreeTrialText: String =
        context.getString(R.string.cb_paywall_enable_trial)
    override val freeTrialEnabledText: String =
        context.getString(R.string.cb_paywall_trial_enabled)
    override val cancelAnytimeText: String =
        context.getString(R.string.cb_subscription_info)
    override val trialTip: String =
        context.getString(R.string.trial_tip)

    // Text of the trial description that precedes the price placeholders
    override val then: String = context.getString(R.string.cb_paywall_trial_description_2).substringBefore("%s / %s")

    /**
     * A fresh formatted string is built on each call, with three arguments placed in order: trial
     * period, price, lifetime.
     */
    override fun trialDescription(periodToTry: String, price: String, lifetime: String): String {
        return context.getString(R.string.cb_paywall_trial_description, periodToTry, price, lifetime)
    }
}
