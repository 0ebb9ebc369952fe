/*
 * Lays out a parcel's origin and destination as one centred row: origin text, a route-type icon
 * with a dashed line on each side, and a clickable destination. OriginAndDestination picks the
 * icon from the item's RouteType and passes the track number to the handler when the destination
 * is tapped. Origin and Destination get equal weight, so the fixed-width icon stays centred
 * between them. gradientLine is applied twice to the icon, once for each side, and draws behind
 * the image.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme._14spW400
import net.lorrotra.lorrotra.composecommons.theme._4dp
import net.lorrotra.lorrotra.composecommons.theme.darkGrayOrSecondary
import net.lorrotra.lorrotra.kotlincommons.trimmedIfMeaningfulOr
import net.lorrotra.lorrotra.parcel.details.R

/**
 * Icon tint colours, chosen in TypeIcon from whether the current theme is light.
 */
private val tintLight = Color(0xFFABABAB)
private val tintDark = Color(0xFF829EAB)
/**
 * Destination takes 8dp off this outer padding and adds 8dp of inner padding, so both texts sit
 * 16dp from their edges while the destination's tap area is larger.
 */
private val horizontalPadding = 16.dp

@Composable
internal fun OriginAndDestination(
    value: OriginAndDestinationItem,
    strings: OriginAndDestinationStrings,
    callbacks: OriginAndDestinationHandler,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.margin_0_32_64)),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The origin text comes from trimmedIfMeaningfulOr, with strings.unknown as its fallback
        // argument.
        Origin(
            text = value.origin.trimmedIfMeaningfulOr(strings.unknown),
            modifier = Modifier
                .weight(1f)
        )
        TypeIcon(
            iconRes = when(value.shippingZone) {
                RouteType.Unknown -> R.drawable.ic_direction_type_unknown
                RouteType.Inland -> R.drawable.ic_direction_type_inland
                RouteType.International -> R.drawable.ic_direction_type_international
            },
        )
        Destination(
            text = value.destination.trimmedIfMeaningfulOr(strings.unknown),
            onClick = { callbacks.openCountryDestination(value.trackNumber) },
            modifier = Modifier
                .weight(1f)
        )
    }

}

@Composable
private fun Origin(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier
            .padding(horizontal = horizontalPadding),
        color = MaterialTheme.colors.darkGrayOrSecondary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography._14spW400
    )
}


@Composable
private fun TypeIcon(
    @DrawableRes
    iconRes: Int,
    modifier: Modifier = Modifier
) {
    val isLight = MaterialTheme.colors.isLight

    // The image is decorative and has no content description. At 82dp wide, the two 24dp lines
    // leave 34dp in the middle for the icon.
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = modifier
            .width(82.dp)
            .gradientLine(true, isLight)
            .gradientLine(false, isLight)
        ,
        colorFilter = ColorFilter.tint(
            color = if (MaterialTheme.colors.isLight) tintLight else tintDark
        )
    )
}

@Composable
private fun Destination(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .padding(horizontal = horizontalPadding - 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The Text's own Center alignment overrides the Box's TopStart. Clipping before clickable
        // gives the ripple rounded corners, and padding after clickable puts the 8dp inside the
        // tap area.
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .clip(MaterialTheme.shapes._4dp)
                .clickable { onClick() }
                .padding(8.dp),
            color = LegacyColors.accent,
            textAlign = TextAlign.Center,
            text = text,
            style = MaterialTheme.typography._14spW400
        )
    }
}

// Draws a dashed line fading in towards the icon, at the start or at the end of the element.
private fun Modifier.gradientLine(atStart: Boolean, isLight: Boolean) = drawWithCache {
    val length = 24.dp
    val strokeWidth = 1.dp
    // A 1dp dash followed by a 3dp gap repeats every 4dp, giving six dots over the 24dp length.
    val intervals = floatArrayOf(strokeWidth.toPx(), 3.dp.toPx())
    val phase = 1f
    val pathEffect = PathEffect.dashPathEffect(intervals, phase)
    val colors = listOf(Color.Transparent, if (isLight) Color.Black else Color.White)
    // The line spans 0..24dp at the start, or width−24dp..width at the end; with an 82dp width,
    // that is 58dp..82dp.
    val start = Offset(when (atStart) {
        true -> 0f
        false -> size.width - length.toPx()
    }, size.height / 2)
    val end = Offset(when (atStart) {
        true -> length.toPx()
        false -> size.width
    }, size.height / 2)
    // Reversing the colours at the end side puts the opaque colour on the icon's side for both
    // lines.
    val brush = Brush.horizontalGradient(
        if (atStart) colors else colors.reversed(),
        startX = start.x,
        endX = end.x
    )
    // Everything above is computed once per cache pass, and only this drawing runs on each draw.
    onDrawBehind {
        drawLine(
            brush,
            start = start,
            end = end,
            strokeWidth = strokeWidth.toPx(),
            pathEffect = pathEffect
        )
    }
}
