/*
 * Composables for one entry of a flow: a line and an indicator painted in theme colours, plus the
 * item row itself. FlowItem builds a modifier that may add a click handler depending on the item
 * subtype, then applies padding and full width. It hands the ConstraintLayout scope to
 * FlowItemContent, whose result is invoked at once. Indicator picks either an icon image or a
 * coloured dot by item type.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import net.lorrotra.lorrotra.composecommons.theme.toColor
import net.lorrotra.lorrotra.parcel.details.R

@Composable
internal fun Line(modifier: Modifier) {
    // The whole canvas is filled with the primary flow colour, so the line's size comes entirely
    // from the caller's modifier.
    val color = FlowItemThemeColors.primaryColors.toColor()
    Canvas(modifier) {
        drawFilledRect(color)
    }
}

@Composable
internal fun Indicator(
    item: FlowItemBase,
    modifier: Modifier = Modifier,
) {
    when (item) {
        is IconItem -> Image(
            painter = painterResource(id = item.resId),
            contentDescription = null,
            modifier = modifier.height(16.dp),
            contentScale = ContentScale.Inside
        )

        is Bullet -> {
            val color = item.colors.toColor()
            // drawCircle with no radius centres a circle of half the smaller canvas side, so an
            // 8dp-wide canvas gives a 4dp-radius dot.
            Canvas(modifier = modifier.height(8.dp)) {
                drawFilledCircle(color)
            }
        }
    }
}

@Composable
internal fun FlowItem(
    item: FlowItemProps,
    strings: FlowItemStrings,
    callbacks: FlowItemListener,
    modifier: Modifier = Modifier,
) {
    val margin = dimensionResource(R.dimen.margin_16_32_64)
    // The click modifier precedes the padding, so the padded area is also part of the touch
    // target.
    val contentModifier = modifier
        .withItemClick(item, callbacks)
        .padding(start = margin - 12.dp, end = margin)
        .fillMaxWidth()
    ConstraintLayout(modifier = contentModifier) {
        FlowItemContent(this, item, strings)()
    }
}

/**
 * Checkpoints stay unclickable, while consolidations open the new parcel's details and sale ads
 * open the banner, both with null interaction source and indication.
 */
private fun Modifier.withItemClick(item: FlowItemProps, callbacks: FlowItemListener): Modifier = when(item) {
    is Checkpoint -> this
    is Consolidation -> clickable(interactionSource = null, indication = null) {
        callbacks.openParcelDetails(item.newParcelId)
    }
    is SaleAd -> clickable(interactionSource = null, indication = null) { callbacks.openSmartyBanner() }
}

private fun DrawScope.drawFilledRect(color: Color) {
    drawRect(color = color)
}

private fun DrawScope.drawFilledCircle(color: Color) {
    drawCircle(color = color)
}
