/*
 * Pairs an advantage text with a drawable resource id. The from function builds the paywall's four
 * advantages from PaywallTexts, each text matched to a fixed icon.
 */
package net.lorrotra.lorrotra.paywall.components.advantage

import androidx.annotation.DrawableRes
import net.lorrotra.lorrotra.paywall.R
import net.lorrotra.lorrotra.paywall.data.PaywallTexts

data class SubscriptionAdvantageProps(
    val text: String,
    @DrawableRes val iconRes: Int,
) {
    companion object {
        /**
         * List order follows advantage1 through advantage4. The icons are hard-wired here, so if a
         * text changes meaning, its icon must be changed to match.
         */
        fun from(texts: PaywallTexts): List<SubscriptionAdvantageProps> {
            return listOf(
                SubscriptionAdvantageProps(texts.advantage1, R.drawable.ic_no_ad),
                SubscriptionAdvantageProps(texts.advantage2, R.drawable.ic_auto_update),
                SubscriptionAdvantageProps(texts.advantage3, R.drawable.ic_push),
                SubscriptionAdvantageProps(texts.advantage4, R.drawable.ic_package),
            )
        }
    }
}
