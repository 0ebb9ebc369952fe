/*
 * Renders a Compose preview of a large widget: a header row with a logo, then as many item rows as
 * fit the available height, with dividers between them. WidgetLargePreview reads its colors, alpha
 * and theme from WidgetDrawingParams. It works out how many items fit from layoutInfo and the
 * shared header and item height constants, then hands each row to WidgetLargeItem. WidgetLargeItem
 * shows an optional rounded image loaded asynchronously, next to a bold title and a faded
 * description. Sample items and a @Preview function at the end drive the composable with a dynamic
 * palette in light theme.
 */
package net.lorrotra.lorrotra.widgets.composable.large

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import net.lorrotra.lorrotra.widgets.glance.common.WidgetItemState
import net.lorrotra.lorrotra.widgets.glance.large.HeaderHeightDp as headerHeightDp
import net.lorrotra.lorrotra.widgets.glance.large.ItemMinHeightDp as itemMinHeightDp
import net.lorrotra.lorrotra.widgets.glance.large.MarginHorizontalDp as marginHorizontalDp
import net.lorrotra.lorrotra.widgets.glance.large.widgetLogo
import net.lorrotra.lorrotra.widgets.model.WidgetItemStatusProps

import ua.com.selmelio.appwidget.colorspalettes.DynamicColorPalette
import ua.com.selmelio.appwidget.core.WidgetDrawingParams

@Composable
fun WidgetLargePreview(
    modifier: Modifier = Modifier, drawingParams: WidgetDrawingParams, items: List<WidgetItemState>,
    ) {

    // Each of these palette colors is later copied with drawingParams.alpha, so the background,
    // header and dividers all share one transparency.
    val surfaceColor = drawingParams.color {
        surface
    }
    val surfaceVariantColor = drawingParams.color {
        surfaceVariant
    }
    val outlineColor = drawingParams.color {
        outline
    }
    // layoutInfo supplies the current widget height; when it is null, the layout has no height to
    // fit and shows every item.
    val size = drawingParams.layoutInfo
    // number of items that fit below the header
    val itemsToShow = when {
        size == null -> items.size
        else -> ((size.currentDpHeight.dp - headerHeightDp) / itemMinHeightDp).toInt()
            .coerceAtMost(items.size)
    }
    // The outer column paints the translucent surface behind everything, and the header and item
    // rows stack inside it.
    Column(
        modifier = modifier.background(
            surfaceColor.copy(alpha = drawingParams.alpha)
        )
    ) {

            // The header has a fixed height of headerHeightDp, the same value subtracted when
            // counting rows, so the row count matches what is drawn.
            Row(
                modifier = Modifier
                    .background(
                        surfaceVariantColor.copy(alpha = drawingParams.alpha)
                    )
                    .padding(horizontal = marginHorizontalDp)
                    .height(headerHeightDp)
                    .fillMaxWidth()
            ) {
                // widgetLogo picks the logo resource from isDarkTheme, and the 8 dp vertical
                // padding keeps it inside the fixed header height.
                Image(
                    painter = painterResource(id = widgetLogo(isDarkTheme = drawingParams.isDarkTheme)),
                    contentDescription = "icon",
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 8.dp)
                        .align(alignment = Alignment.CenterVertically)
                        .wrapContentSize()
                )
            }
            when {
                // With no items, a fixed 100 dp surface-colored block fills the space below the
                // header in place of any rows.
                items.isEmpty() -> {
                    Box(
                        modifier = Modifier
                            .background(
                                color = surfaceColor.copy(alpha = drawingParams.alpha)
                            )
                            .fillMaxWidth()
                            .height(100.dp)
                    )
                }

                else -> {
                    // take(itemsToShow) drops the rows that would not fit, and the index is kept
                    // only to decide where dividers go.
                    items.take(itemsToShow).forEachIndexed { index, state ->
                        WidgetLargeItem(
                            modifier = Modifier
                                .padding(marginHorizontalDp)
                                .wrapContentHeight()
                                .fillMaxWidth(), params = drawingParams, state = state
                        )
                        // Dividers go only between the shown rows: with 3 rows, indices 0 and 1
                        // get one and index 2 does not. The 0.3 alpha is applied on top of the
                        // outline color's own alpha.
                        if (index != (itemsToShow - 1)) Divider(
                            modifier = Modifier
                                .alpha(0.3f)
                                .padding(horizontal = marginHorizontalDp), color = outlineColor.copy(
                                alpha = drawingParams.alpha
                            )
                        )
                    }

                }

            }

    }
}

/**
 * The default arguments describe a sample delivered parcel, so the item can be drawn without
 * passing any state.
 */
@Composable
private fun WidgetLargeItem(
    modifier: Modifier = Modifier,
    params: WidgetDrawingParams = WidgetDrawingParams(),
    state: WidgetItemState = WidgetItemState(
        parcelId = 0,
        imageUrl = null,
        status = WidgetItemStatusProps.Delivered,
        title = "Test Parcel",
        description = "Description",
        descriptionColor = Color.Gray
    ),
    ) {
    // The title uses onSurface from the palette, while the description takes its color from the
    // item state.
    val textColor = params.color {
        onSurface
    }
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        // The image and its 8 dp spacer appear only when imageUrl is neither null nor blank;
        // otherwise the text starts at the row's edge.
        if (!state.imageUrl.isNullOrBlank()) {
            AsyncImage(
                model = state.imageUrl,
                contentDescription = "image",
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Gray.copy(alpha = 0.1f))
                    .size(48.dp)
            )
            Spacer(Modifier.width(8.dp))
        }


        // weight(1f) gives the text column whatever width is left after the optional 48 dp image
        // and spacer.
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
                .fillMaxWidth(0.9f)
        ) {
            // The title is held to one line with an ellipsis, so long titles cannot push the row
            // taller.
            Text(
                text = state.title,
                color = textColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The description may wrap to two lines, drawn at 0.6 alpha so it reads as secondary
            // to the title.
            Text(
                text = state.description,
                color = state.descriptionColor,
                fontSize = 12.sp,
                modifier = Modifier
                    .padding(top = 2.dp)
                    .alpha(0.6f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}


/**
 * The two sample items cover both item layouts: one with no image and one with a remote image URL.
 */
private val ItemsForPreview = listOf(
    WidgetItemState(
        parcelId = 0,
        imageUrl = null,
        status = WidgetItemStatusProps.OnWay,
        title = "Test Parcel",
        description = "Description",
        descriptionColor = Color.Gray
    ), WidgetItemState(
        parcelId = 0,
        imageUrl = "https://images.unsplash.com/photo-1679459863004-db819b9b9d0f?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D&auto=format&fit=crop&w=1744&q=80",
        status = WidgetItemStatusProps.Delivered,
        title = "Test Parcel 2",
        description = "Description 2",
        descriptionColor = Color.Gray
    ),

    )

/**
 * The box size of 203 by 204 + 16 = 220 dp matches the preview's widthDp and heightDp, and it is
 * clipped to 16 dp rounded corners.
 */
@Preview(widthDp = 203, heightDp = 220)
@Composable
private fun previewWidgetLargePreview() {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .size(203.dp, 204.dp + 16.dp), contentAlignment = Alignment.TopStart
    ) {
        WidgetLargePreview(
            items = ItemsForPreview,
            modifier = Modifier.fillMaxSize(),
            drawingParams = WidgetDrawingParams(
                selectedColorPalette = DynamicColorPalette, isDarkTheme = false
            ),

            )
    }
}
