/*
 * Renders one product row: a tile with an optional thumbnail, then the name above a line holding
 * price and shop. All text and flags come from ProductProps, and a tap passes the row's url to
 * ProductHandler.openUrl. The bottom divider is drawn through drawWithCache with
 * DividerCacheDrawer instead of as a child composable, so it adds no layout height.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.product

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.lorrotra.lorrotra.composecommons.elements.HorizontalSpacer
import net.lorrotra.lorrotra.composecommons.theme._14spW400
import net.lorrotra.lorrotra.composecommons.theme._14spW700
import net.lorrotra.lorrotra.composecommons.theme._16spW400
import net.lorrotra.lorrotra.composecommons.theme.darkBlueOrSecondary
import net.lorrotra.lorrotra.composecommons.theme.darkGrayOrTertiary
import net.lorrotra.lorrotra.composecommons.theme.deepDarkGrayOrPrimary
import net.lorrotra.lorrotra.composecommons.theme.divider
import net.lorrotra.lorrotra.composecommons.theme.lightGrayOrQuaternary
import net.lorrotra.lorrotra.composecommons.theme.tileBackground
import net.lorrotra.lorrotra.parcel.details.R

@Composable
fun Product(
    value: ProductProps,
    callbacks: ProductHandler,
    modifier: Modifier = Modifier
) {
    // Colors are read once here and reused for the background, divider, placeholder and text.
    val colors = MaterialTheme.colors
    val dividerColor = colors.divider
    // Modifier order matters here. The background comes first, so the divider paints over the tile
    // color. drawWithCache and clickable come before padding, so the divider runs across the full
    // padded width and the whole tile is the touch target. An empty url attaches no click handler.
    Row(
        modifier = modifier
            .background(
                color = colors.tileBackground,
            )
            .drawWithCache(
                onBuildDrawCache = DividerCacheDrawer(
                    isLast = value.last,
                    color = dividerColor,
                ),
            )
            .then(
                if (value.url.isNotEmpty())
                    Modifier.clickable {
                        // The click is only attached when this url is non-empty, so openUrl is
                        // never called from here with an empty string.
                        callbacks.openUrl(value.url)
                    }
                else Modifier
            )
            .padding(
                horizontal = dimensionResource(R.dimen.margin_16_32_64),
                vertical = 12.dp,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The thumbnail is shown only when url is non-empty and loads imageUrl, with a light gray
        // placeholder while loading. Otherwise the 16dp spacer alone comes before the text.
        if (value.url.isNotEmpty())
            AsyncImage(
                model = value.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(4.dp)
                    )
                    .size(dimensionResource(R.dimen.size_parcel_details_product_image)),
                placeholder = ColorPainter(colors.lightGrayOrQuaternary),
            )
        HorizontalSpacer(16.dp)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val typography = MaterialTheme.typography
            Text(
                text = value.name,
                color = colors.darkGrayOrTertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography._16spW400,
            )
            // Price and shop are pushed to opposite edges. Each is cut to one line with an
            // ellipsis, while the name above may take two lines.
            Row(
                horizontalArrangement = Arrangement.Absolute.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = value.price,
                    color = colors.deepDarkGrayOrPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography._14spW700,
                )
                Text(
                    text = value.shop,
                    color = colors.darkBlueOrSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography._14spW400,
                )
            }
        }
    }
}
