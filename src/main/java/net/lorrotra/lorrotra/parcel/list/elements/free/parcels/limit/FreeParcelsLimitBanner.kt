/*
 * Draws a full-width tappable banner with a title above a description, both centred, on a
 * horizontal gradient built from the colors in LocalBannerBackgroundColors. The caller passes in
 * the strings and the click handler, and the preview renders the banner with mock strings inside
 * PremiumBannerTheme.
 */
package net.lorrotra.lorrotra.parcel.list.elements.free.parcels.limit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.providers.LocalBannerBackgroundColors
import net.lorrotra.lorrotra.composecommons.theme.PremiumBannerTheme
import net.lorrotra.lorrotra.parcel.list.ParcelListStrings
import net.lorrotra.lorrotra.parcel.list.ParcelListStringsMock

@Composable
fun FreeParcelsLimitBanner(
    strings: ParcelListStrings,
    onClick: () -> Unit
) {
    // Modifier order matters here: clip comes first, so the click ripple and the gradient are cut
    // to the medium shape, and padding comes last, so it sits inside the painted, clickable area
    // rather than around it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .clickable { onClick() }
            .background(
                brush = Brush.horizontalGradient(
                    colors = LocalBannerBackgroundColors.current
                ),
                shape = MaterialTheme.shapes.medium
            )
            .padding(vertical = 8.dp, horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = strings.subscriptionBannerTitle,
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )

        // Uses the same color and centring as the title but the subtitle2 style, so only the
        // typography sets the two lines apart.
        Text(
            text = strings.subscriptionBannerDescription,
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2
        )
    }
}

@DarkLightPreview
@Composable
fun FreeParcelsLimitBannerPreview() {
    PremiumBannerTheme {
        // The click handler does nothing, since the preview only shows the layout.
        FreeParcelsLimitBanner(
            strings = ParcelListStringsMock,
            onClick = {}
        )
    }
}
