/*
 * Resolves the premium banner's title, subtitle and button label once, at construction, from the
 * application context injected by Hilt.
 */
package net.lorrotra.lorrotra.internal.impls

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.paywall.banner.premium.PremiumBannerTexts

class PremiumBannerTextsImpl @Inject constructor(
    @param:ApplicationContext private val context: Context
) : PremiumBannerTexts {
    override val title: String = context.getString(R.string.subscription_banner_settings_title)
    override val subTitle: String = context.getString(R.string.subscription_banner_settings_desc)
    /**
     * Uppercased with root-locale rules, so the button text does not follow the user's locale.
     */
    override val btnUpgradeText: String = context.getString(R.string.upgrade_label).uppercase()
}
