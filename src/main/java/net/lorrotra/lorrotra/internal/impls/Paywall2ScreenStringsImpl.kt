/*
 * Fills the second paywall's text by overriding Paywall2ScreenStrings. Paywall2ScreenStrings is a
 * class, so its constructor runs before any value here is set. Every string is looked up once at
 * construction and never changes afterwards. Values read with getString and no format arguments
 * keep their format placeholders as raw text. This covers the Pattern properties,
 * fullFreeAccessForDaysThen and billedEveryNMonths, and the code that reads them must fill the
 * placeholders in itself.
 */
package net.lorrotra.lorrotra.internal.impls

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenStrings

class Paywall2ScreenStringsImpl @Inject constructor(
    @param:ApplicationContext private val context: Context
) : Paywall2ScreenStrings() {

    /**
     * Uses the same restore_label as ParcelListStringsImpl.restoreFromArchive, so editing that
     * resource changes both screens.
     */
    override val restore: String = context.getString(R.string.restore_label)
    override val howTheTrialWorks: String = context.getString(R.string.how_the_trial_works)
    override val step1Title: String = context.getString(R.string.timeline_step_1_title)
    override val step2Title: String = context.getString(R.string.timeline_step_2_title)
    override val step2Subtitle: String = context.getString(R.string.timeline_step_2_desc)
    /**
     * Read without arguments, so any placeholder stays unformatted and the caller must format it.
     */
    override val step3TitlePattern: String = context.getString(R.string.timeline_step_3_title)
    override val step3Subtitle: String = context.getString(R.string.timeline_step_3_desc)
    override val step4TitlePattern: String = context.getString(R.string.timeline_step_4_title)
    override val step4Subtitle: String = context.getString(R.string.timeline_step_4_desc)

    override val backToFreeTrial: String = context.getString(R.string.back_to_free_trial)
    override val fullFreeAccessForDaysThen: String =
        context.getString(R.string.full_free_access_for_n_days_then)
    override val viewAllPlans: String = context.getString(R.string.view_all_plans)
    override val tryForFree: String = context.getString(R.string.try_for_free)
    override val doContinue: String = context.getString(R.string._continue)
    override val noNeedToPay: String = context.getString(R.string.trial_tip)
    override val terms: String = context.getString(R.string.use_terms)
    override val privacyPolicy: String = context.getString(R.string.privacy_policy)
    override val weekly: String = context.getString(R.string.weekly)
    override val monthly: String = context.getString(R.string.monthly)
    override val yearly: String = context.getString(R.string.yearly)
    override val billedAnnually: String = context.getString(R.string.billed_annualy)
    override val billedMonthly: String = context.getString(R.string.billed_monthly)
    override val billedWeekly: String = context.getString(R.string.billed_weekly)
    /**
     * The month count is not filled in here. Whatever placeholder the resource contains stays in
     * the text for the caller to format.
     */
    override val billedEveryNMonths: String = context.getString(R.string.billed_every_n_months)

    /**
     * These four feature lines reuse the resources behind PaywallTextsImpl's advantage1 to
     * advantage4, but in a different order.
     */
    override val pushNotifications: String = context.getString(R.string.settings_push_notifications)
    override val autoUpdatesForParcels: String = context.getString(R.string.paywall_auto_updates)
    override val noAds: String = context.getString(R.string.without_ad)
    override val unlimitedNumberOfShipments: String =
        context.getString(R.string.paywall_unlimited_shipments)
}
