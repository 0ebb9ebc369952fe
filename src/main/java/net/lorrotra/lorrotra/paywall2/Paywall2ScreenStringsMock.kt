/*
 * Fixed English texts for the paywall screen, usable wherever the abstract strings are needed. The
 * two timeline title patterns take their day number through %s. The no-need-to-pay text carries
 * the "3" that the base class swaps for the trial length.
 */
package net.lorrotra.lorrotra.paywall2

object Paywall2ScreenStringsMock : Paywall2ScreenStrings() {
    override val restore: String = "Restore"
    override val howTheTrialWorks: String = "How the Trial Works"

    override val step1Title: String = "First step done – get the app"
    override val step2Title: String = "Today"
    override val step2Subtitle: String = "Start tracking and controlling your packages"
    /**
     * With a 7-day trial this becomes "Day 5: Get a reminder"; with a 3-day trial it becomes "Day
     * 3: Get a reminder".
     */
    override val step3TitlePattern: String = "Day %s: Get a reminder"
    override val step3Subtitle: String = "We'll remind you with an email or notification then your trial is ending"
    override val step4TitlePattern: String = "Day %s: Trial ends"
    override val step4Subtitle: String = "You’ll be charged on this date – cancel anytime before"

    /**
     * The base class leaves its %s placeholder unformatted.
     */
    override val fullFreeAccessForDaysThen: String = "Full free access for %s days, then"
    override val backToFreeTrial: String = "< Free Trial"
    override val viewAllPlans: String = "View All Plans"
    override val tryForFree: String = "Try For Free"
    override val doContinue: String = "Continue"
    /**
     * With 7 passed to noNeedToPay, the text reads "before the 7-day free trial ends".
     */
    override val noNeedToPay: String =
        "No need to pay if you cancel the subscription at least a day before the 3-day free trial ends"
    override val terms: String = "Terms"
    override val privacyPolicy: String = "Privacy Policy"

    override val weekly: String = "weekly"
    override val monthly: String = "monthly"
    override val yearly: String = "yearly"
    override val billedAnnually: String = "billed annually"
    override val billedMonthly: String = "billed monthly"
    override val billedWeekly: String = "billed weekly"
    override val billedEveryNMonths: String = "billed every %s months"
    override val pushNotifications: String = "Push Notifications"
    override val autoUpdatesForParcels: String = "Auto updates for parcels"
    override val noAds: String = "No ads"
    override val unlimitedNumberOfShipments: String = "Unlimited number of shipments"
}
