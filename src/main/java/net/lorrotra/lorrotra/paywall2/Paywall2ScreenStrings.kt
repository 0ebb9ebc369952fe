/*
 * Supplies the texts of a paywall screen through abstract properties that each subclass fills in,
 * and derives the texts that depend on the trial length from them. For the timeline titles, the
 * trial length goes to a private strategy that picks the reminder and end days, and the two
 * protected title patterns are then formatted with those days. The notice about not paying instead
 * has the trial length swapped into its text.
 */
package net.lorrotra.lorrotra.paywall2

@Suppress("PropertyName")
abstract class Paywall2ScreenStrings {
    abstract val restore: String

    abstract val howTheTrialWorks: String

    abstract val step1Title: String
    abstract val step2Title: String
    abstract val step2Subtitle: String
    protected abstract val step3TitlePattern: String
    /**
     * For a 7-day trial the titles use days 5 and 7; for any other length n they use days n and n
     * + 1, so a 3-day trial gives days 3 and 4.
     */
    internal fun timelineTitles(trialPeriodDays: Int): TimelineValues =
        TimelineTitlesStrategy[trialPeriodDays].timelineTitles(strings = this)

    abstract val step3Subtitle: String
    protected abstract val step4TitlePattern: String
    abstract val step4Subtitle: String

    abstract val fullFreeAccessForDaysThen: String
    abstract val backToFreeTrial: String
    abstract val viewAllPlans: String
    abstract val tryForFree: String
    abstract val doContinue: String
    protected abstract val noNeedToPay: String

    /**
     * Every "3" in the stored text is replaced, so a text written for a 3-day trial reads "7-day"
     * when 7 is passed.
     */
    internal fun noNeedToPay(trialPeriodDays: Int): String =
        noNeedToPay.replace(oldValue = "3", newValue = trialPeriodDays.toString())

    abstract val terms: String
    abstract val privacyPolicy: String

    abstract val weekly: String
    abstract val monthly: String
    abstract val yearly: String
    abstract val billedAnnually: String
    abstract val billedMonthly: String
    abstract val billedWeekly: String
    abstract val billedEveryNMonths: String

    abstract val pushNotifications: String
    abstract val autoUpdatesForParcels: String
    abstract val noAds: String
    abstract val unlimitedNumberOfShipments: String

    /**
     * Built on first access from the four benefit texts in a fixed order, then kept for later
     * reads.
     */
    val privileges: List<String> by lazy {
        listOf(
            pushNotifications,
            autoUpdatesForParcels,
            noAds,
            unlimitedNumberOfShipments,
        )
    }

    data class TimelineValues(
        val step3Title: String,
        val step4Title: String,
    )

    private sealed class TimelineTitlesStrategy {
        abstract val reminderDay: Int
        abstract val trialEndsDay: Int
        /**
         * String.format uses the default locale, and each pattern receives a single argument, the
         * day number.
         */
        fun timelineTitles(strings: Paywall2ScreenStrings): TimelineValues {
            val step3Title = String.format(format = strings.step3TitlePattern, reminderDay)
            val step4Title = String.format(format = strings.step4TitlePattern, trialEndsDay)
            return TimelineValues(step3Title, step4Title)
        }

        companion object {
            operator fun get(trialPeriodDays: Int): TimelineTitlesStrategy =
                when (trialPeriodDays) {
                    7 -> WeeklyTrial
                    else -> Other(trialDays = trialPeriodDays)
                }
        }

        private data object WeeklyTrial : TimelineTitlesStrategy() {
            override val reminderDay: Int = 5
            override val trialEndsDay: Int = 7
        }

        private class Other(trialDays: Int) : TimelineTitlesStrategy() {
            override val reminderDay: Int = trialDays
            override val trialEndsDay: Int = trialDays + 1
        }
    }

    companion object {
        private const val TAG = "Paywall2ScreenStrings"
    }
}
