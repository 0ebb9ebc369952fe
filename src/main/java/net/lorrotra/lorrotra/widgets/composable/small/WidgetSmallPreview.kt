/*
 * Lays out, in Compose, a small list widget of parcel items, each an optional image, a bold title
 * and a coloured description. WidgetSmallPreview takes its surface and outline colours and its
 * alpha from WidgetDrawingParams. It caps the number of rows by the layout height, then hands each
 * row to WidgetSmallItem and puts dividers between rows. A @Preview function renders it with two
 * sample items in a fixed rounded box.
 */
package net.lorrotra.lorrotra.widgets.composable.small

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlin.math.min
import net.lorrotra.lorrotra.widgets.glance.common.WidgetItemState
import net.lorrotra.lorrotra.widgets.glance.small.ItemMinHeightDp as itemMinHeightDp
import net.lorrotra.lorrotra.widgets.glance.small.MarginHorizontalDp as marginHorizontalDp
import net.lorrotra.lorrotra.widgets.model.WidgetItemStatusProps
import ua.com.selmelio.appwidget.colorspalettes.DynamicColorPalette
import ua.com.selmelio.appwidget.core.WidgetDrawingParams

/**
 * The first sample has no image and the second has one, so the preview shows both the one-line and
 * the two-line text cases of WidgetSmallItem.
 */
private val ItemsForPreview = listOf(
    WidgetItemState(
        parcelId = 0,
        imageUrl = null,
        status = WidgetItemStatusProps.Delivered,
        title = "Test Parcel",
        description = "Description",
        descriptionColor = Color.Gray
    ),
    WidgetItemState(
        parcelId = 0,
        imageUrl = "https://images.unsplash.com/photo-1679459863004-db819b9b9d0f?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D&auto=format&fit=crop&w=1744&q=80",
        status = WidgetItemStatusProps.NotDelivered,
        title = "Test Parcel 2",
        description = "Description 2",
        descriptionColor = Color.Gray
    )
)

@Preview
@Composable
private fun previewWidgetSmallPreview() {
    // The fixed 130 by 220 dp size gives fillMaxSize on the inner content a bounded area, and the
    // clip rounds its corners.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .size(130.dp, 220.dp),
        contentAlignment = Alignment.TopStart
    ) {
        WidgetSmallPreview(
            modifier = Modifier.fillMaxSize(),
            drawingParams = WidgetDrawingParams(DynamicColorPalette, false),
            items = ItemsForPreview
        )
    }
}

@Composable
fun WidgetSmallPreview(
    modifier: Modifier = Modifier,
    drawingParams: WidgetDrawingParams,
    items: List<WidgetItemState>
) {
    // Both colours are picked from the palette through a selector lambda; the alpha is applied
    // separately wherever each colour is used.
    val backgroundColor = drawingParams.color { surface }
    val outlineColor = drawingParams.color { outline }

    // Show only as many items as fit into the widget's current height
    val maxSize = drawingParams.layoutInfo
        ?.let { it.currentDpHeight.dp / itemMinHeightDp }
        ?.toInt()
    // With no layoutInfo, every item is shown. Otherwise the height divided by itemMinHeightDp is
    // a Float truncated by toInt. For example, 220 / 100 = 2.2 becomes 2, so at most 2 items
    // appear. A height below itemMinHeightDp yields 0, so no rows are drawn and the column shows
    // only its background.
    val limit = maxSize?.let { min(items.size, it) } ?: items.size
    Column(
        modifier = modifier
            .background(backgroundColor.copy(alpha = drawingParams.alpha)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only a truly empty list gets this 100 dp placeholder. A list cut to zero by the height
        // limit takes the else branch and draws nothing.
        if (items.isEmpty()) {
            Box(
                modifier = Modifier
                    .background(backgroundColor.copy(alpha = drawingParams.alpha))
                    .fillMaxWidth()
                    .height(100.dp)
            )
        } else {
            // take(limit) keeps the first items in list order, so later items are the ones dropped
            // when space runs out.
            items.take(limit).forEachIndexed { index, itemState ->
                WidgetSmallItem(
                    modifier = Modifier
                        .padding(marginHorizontalDp)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    drawingParams = drawingParams,
                    state = itemState
                )
                // The check compares against limit rather than items.size, so no trailing divider
                // follows the last visible row even when the list was cut short.
                if (index != limit - 1) {
                    // The fixed 0.3 alpha applies on top of the drawing alpha already baked into
                    // the divider colour, so dividers stay fainter than the background.
                    Divider(
                        modifier = Modifier
                            .alpha(0.3f)
                            .padding(horizontal = marginHorizontalDp),
                        color = outlineColor.copy(alpha = drawingParams.alpha)
                    )
                }
            }
        }
    }
}

/**
 * Draws one item. The default arguments let it be called with no parameters and show a sample
 * delivered parcel.
 */
@Composable
private fun WidgetSmallItem(
    modifier: Modifier = Modifier,
    drawingParams: WidgetDrawingParams = WidgetDrawingParams(),
    state: WidgetItemState = WidgetItemState(
        parcelId = 0,
        imageUrl = null,
        status = WidgetItemStatusProps.Delivered,
        title = "Test Parcel",
        description = "Description",
        descriptionColor = Color.Gray
    )
) {
    val textColor = drawingParams.color { onSurface }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null or blank URL skips both the image and its spacer, so text starts at the top of
        // the row.
        if (!state.imageUrl.isNullOrBlank()) {
            AsyncImage(
                model = state.imageUrl,
                contentDescription = "image",
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Gray.copy(alpha = 0.1f))
                    .size(60.dp)
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
        // Title and description each allow two lines when an image is shown and one line
        // otherwise, with an ellipsis when cut.
        Text(
            text = state.title,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (state.imageUrl.isNullOrBlank()) 1 else 2
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The description uses the per-item colour from state instead of the palette colour used
        // by the title.
        Text(
            text = state.description,
            color = state.descriptionColor,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (state.imageUrl.isNullOrBlank()) 1 else 2
        )
    }
}
