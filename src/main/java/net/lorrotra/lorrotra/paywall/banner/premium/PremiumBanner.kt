/*
 * Draws a full-width, clickable upsell row with a round icon badge, a title and subtitle column,
 * and a pill-shaped upgrade label. Colours come from the Material theme, and the background
 * gradient comes from LocalBannerBackgroundColors. All strings come from a caller-supplied
 * PremiumBannerTexts, and a tap anywhere on the row fires the single onClick. A preview renders it
 * inside PremiumBannerTheme with fixed sample texts.
 */
package net.lorrotra.lorrotra.paywall.banner.premium

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.providers.LocalBannerBackgroundColors
import net.lorrotra.lorrotra.composecommons.theme.PremiumBannerTheme
import net.lorrotra.lorrotra.composecommons.theme.tiny
import net.lorrotra.lorrotra.composecommons.theme.title2Color
import net.lorrotra.lorrotra.paywall.R

@Composable
fun PremiumBanner(
    texts: PremiumBannerTexts,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: clipping before clickable keeps the ripple inside the rounded
    // medium shape. Padding comes last, so both the touch area and the gradient cover the padded
    // edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
            .background(
                Brush.horizontalGradient(LocalBannerBackgroundColors.current),
                shape = MaterialTheme.shapes.medium
            )
            .padding(12.dp, 12.dp, 16.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null contentDescription makes accessibility services skip the icon. The background is
        // applied before size, so the translucent circle fills the whole 48dp box behind the
        // painter.
        Icon(
            painter = painterResource(id = R.drawable.ic_package),
            contentDescription = null,
            modifier = Modifier
                .background(
                    MaterialTheme.colors.title2Color.copy(alpha = 0.2f),
                    shape = CircleShape,
                )
                .size(48.dp),
            tint = MaterialTheme.colors.onPrimary
        )
        Spacer(modifier = Modifier.width(9.dp))
        // weight(1f) gives this column all width left after the icon, the spacers and the label.
        // Long titles therefore wrap instead of pushing the upgrade label off the end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = texts.title,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h4
            )
            Text(
                text = texts.subTitle,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.subtitle1
            )
        }
        Spacer(modifier = Modifier.width(9.dp))
        // The label has no click handler of its own, so a tap on it reaches the row's onClick. The
        // background is set before padding, so the onPrimary pill spans the text plus 16dp
        // sideways and 10dp vertically.
        Text(
            text = texts.btnUpgradeText,
            modifier = Modifier
                .background(
                    MaterialTheme.colors.onPrimary,
                    shape = MaterialTheme.shapes.tiny
                )
                .padding(16.dp, 10.dp),
            color = MaterialTheme.colors.title2Color,
            style = MaterialTheme.typography.body2
        )
    }
}

@DarkLightPreview
@Composable
private fun PurchaseListPreview() {
    PremiumBannerTheme {
        // The texts are an anonymous object implementing the interface inline, and the click
        // lambda does nothing.
        PremiumBanner(
            object : PremiumBannerTexts {
                override val title: String = "Premium plan"
                override val subTitle: String = "1 month trial, then €2.99/month"
                override val btnUpgradeText: String = "To premium"
            },
            {},
            modifier = Modifier.padding(vertical = 16.dp)
        )
    }
}
