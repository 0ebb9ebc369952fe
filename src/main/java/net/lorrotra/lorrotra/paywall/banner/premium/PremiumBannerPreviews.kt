/*
 * Defines a composable lambda that draws PremiumBanner with preview sample texts, a click handler
 * that does nothing and 12 dp padding.
 */
package net.lorrotra.lorrotra.paywall.banner.premium

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.paywall.components.DataForPreview

internal val premiumBannerPreview = @Composable {
    val bannerTexts = DataForPreview.bannerTexts
    PremiumBanner(
        texts = bannerTexts,
        onClick = {},
        modifier = Modifier.padding(12.dp)
    )
}
