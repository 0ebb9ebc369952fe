/*
 * Holds fixed sample data for previews of the paywall components: a PaywallTexts implementation,
 * banner texts, two Paywall1Product entries, and three Paywall1 states built from those entries.
 * The states point at the same product objects, so editing an entry in products changes every
 * state that indexes into it.
 */
package net.lorrotra.lorrotra.paywall.components

import net.lorrotra.lorrotra.paywall.banner.premium.PremiumBannerTexts
import net.lorrotra.lorrotra.paywall.data.PaywallTexts
import ua.com.selmelio.paywall.Paywall1
import ua.com.selmelio.paywall.Paywall1Product
import ua.com.selmelio.paywall.Paywall1Products

object DataForPreview {
    val texts = object : PaywallTexts {
        override val title: String = "Unlimited Access To All Features"
        override val advantage1: String = "No ads"
        override val advantage2: String = "Auto updates for packages"
        override val advantage3: String = "Push notifications"
        override val advantage4: String = "Unlimited number of shipments"
        override val btnContinueText: String = "Subscribe"
        override val termsOfUseText: String = "Terms"
        override val privacyPolicyText: String = "Privacy policy"
        override val restorePurchaseText: String = "Restore subscription"
        override val enableFreeTrialText: String = "Enable free trial"
        override val freeTrialEnabledText: String = "Free trial enabled"
        override val cancelAnytimeText: String = "Auto-renewable. Cancel Anytime"
        override val trialTip: String =
            "No need to pay if you cancel the subscription at least a day before the 3-day free trial ends."
        override val then: String = "then"
        // Both description functions ignore their arguments and return constant text. A $ followed
        // by a digit is not a Kotlin string template, so it prints literally.
        override fun description(price: String, lifetime: String) = "Just $119.99 / year"
        override fun trialDescription(periodToTry: String, price: String, lifetime: String) =
            "Try 7 days free, then $29.99 / year"

    }

    val bannerTexts = object : PremiumBannerTexts {
        override val btnUpgradeText: String = "UPGRADE"
        override val title: String = "Up to 50% off"
        override val subTitle: String = "Access to all features"
    }

    /**
     * This list must stay above the states below because object properties initialize in
     * declaration order. Entries are read by index: products[1] is the offered product and
     * products[0] the trial, so reordering or shortening the list changes or breaks those states.
     */
    val products = listOf<Paywall1Product>(
        Paywall1Product(
            "1",
            "7 days FREE TRIAL,",
            "",
            "$29.99",
            "month",
            true,
            platformProduct = Any(),
        ),
        Paywall1Product(
            "2",
            "",
            "Lifetime",
            "$119.99",
            "year",
            true,
            bargain = "SAVE 50%",
            platformProduct = Any(),
        ),
    )

    val productWithTrial = Paywall1.ProductWithTrial(
        product = products[1],
        trial = Paywall1.ProductWithTrial.Trial(true, products[0]),
        buttonAnimating = false,
        platformPaywall = Any()
    )

    /**
     * Uses only products[1], with no trial attached.
     */
    val oneProductState = Paywall1.OneProduct(
        product = products[1],
        buttonAnimating = false,
        platformPaywall = Any()
    )

    /**
     * The same two-entry list fills both nonTrials and trials, each wrapped in its own
     * Paywall1Products.
     */
    val productListState = Paywall1.ProductList.WithTrials(
        nonTrials = Paywall1Products(products),
        trials = Paywall1Products(products),
        trialsSelected = true,
        buttonAnimating = false,
        platformPaywall = Any()
    )
}
