package net.lorrotra.lorrotra.internal.impls

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.subscription.data.SubscriptionTexts

class SubscriptionTextsImpl @Inject constructor(@ApplicationContext private val context: Context) :
    SubscriptionTexts {
    /**
     * These strings are resolved once at construction and keep the locale in effect then.
     */
    override val lifetime = context.getString(R.string.lifetime)
    override val yearly = context.getString(R.string.yearly)
    override val weekly = context.getString(R.string.weekly)
    override val monthly = context.getString(R.string.monthly)

    /**
     * The formatted period fills the free_trial placeholder, and a comma is appended after the
     * whole result.
     */
    override fun trialDescription(formattedTrialPeriod: String): String =
        context.getString(
            R.string.free_trial,
            formattedTrialPeriod,
        ) + ","
}
