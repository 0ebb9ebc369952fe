/*
 * Renders a small Glance home-screen widget: a themed column that lists tappable item rows, as
 * many as fit the current height, with an optional progress indicator layered at the top end.
 * WidgetSmall reads theme, alpha and colors from the appearance config as Compose state and works
 * out how many rows to show from the layout height. It passes each shown item to WidgetSmallItem,
 * which stacks an optional image, a bold title and a description. An empty item list shows a
 * message from a string resource instead, and a tap on a row hands that item's parcelId to the
 * caller.
 */
package net.lorrotra.lorrotra.widgets.glance.small

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.wrapContentHeight
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import net.lorrotra.lorrotra.widgets.glance.common.GlanceAsyncImage
import net.lorrotra.lorrotra.widgets.glance.common.GlanceHorizontalDivider
import net.lorrotra.lorrotra.widgets.glance.common.GlanceProgressIndicator
import net.lorrotra.lorrotra.widgets.glance.common.GlanceSimpleMessage
import net.lorrotra.lorrotra.widgets.glance.common.WidgetItemState
import net.lorrotra.lorrotra.widgets.glance.common.backgroundBy
import ua.com.selmelio.appwidget.core.WidgetAppearanceConfig
import ua.com.selmelio.appwidget.core.WidgetLayoutInfo

/**
 * A dp count, used both as the progress indicator's height and as the extra end margin that keeps
 * the first row clear of it.
 */
const val ProgressBarSize = 28
/**
 * Each row is counted as needing this much height when working out how many rows fit.
 */
val ItemMinHeightDp = 110.dp
val MarginHorizontalDp = 12.dp

@Composable
fun WidgetSmall(
    modifier: GlanceModifier = GlanceModifier,
    config: WidgetAppearanceConfig,
    layoutInfo: WidgetLayoutInfo,
    progressVisible: Boolean,
    items: List<WidgetItemState>,
    @StringRes emptyListResId: Int,
    onClickItem: (Long) -> Unit,
) {
    // Collected as state, so a change in the config's flows recomposes the widget with new theme,
    // alpha and colors.
    val isDarkTheme by config.isDarkTheme.collectAsState()
    val alpha by config.alpha.collectAsState()

    val primary by config.colorAsState { primary }
    val surface by config.colorAsState { surface }
    val outline by config.colorAsState { outline }
    val onSurface by config.colorAsState { onSurface }

    // Number of items that fit into the current widget height
    val itemHeightRatio = layoutInfo.currentDpHeight / ItemMinHeightDp.value
    // Integer part of the height ratio, capped by the list size: a 250dp height gives 250 / 110 =
    // 2.27, so 2 rows out of 5 items, or 1 row if there is only 1 item; any height below 110dp
    // gives 0.
    val maxItemsCount = minOf(items.size, itemHeightRatio.toInt())

    val context = LocalContext.current
    val textEmpty = context.getText(emptyListResId)
    Column(modifier.backgroundBy(isDarkTheme, surface.copy(alpha = alpha))) {
        // The Box overlays its children, so the progress indicator is drawn over the top-end
        // corner of the list rather than pushing it down.
        Box(modifier = GlanceModifier.fillMaxHeight().fillMaxWidth()) {
            if (progressVisible) {
                GlanceProgressIndicator(
                    modifier = GlanceModifier.padding(top = 4.dp)
                        .fillMaxWidth()
                        .height(ProgressBarSize.dp),
                    color = primary,
                    alignment = Alignment.CenterEnd,
                )
            }
            Column {
                // takeIf turns an empty list into null, which sends control to the empty-message
                // branch below; a non-empty list is cut to maxItemsCount.
                val displayItems = items.takeIf { it.isNotEmpty() }?.take(maxItemsCount)
                displayItems?.forEachIndexed { index, item ->
                    // The first item without an image leaves room for the progress indicator
                    val lastMargin = if (progressVisible) {
                        // With progress showing, only row 0 without an image gets 12 + 28 = 40dp
                        // of end margin, so its text stays clear of the indicator; an image pushes
                        // the text below the indicator's row, so 12dp is enough.
                        if (!item.imageUrl.isNullOrBlank() || index != 0) {
                            MarginHorizontalDp
                        } else MarginHorizontalDp + ProgressBarSize.dp
                    } else MarginHorizontalDp

                    WidgetSmallItem(
                        modifier = GlanceModifier.clickable { onClickItem(item.parcelId) }
                            .padding(
                                start = MarginHorizontalDp, top = MarginHorizontalDp,
                                end = lastMargin,
                                bottom = MarginHorizontalDp
                            ).wrapContentHeight().fillMaxWidth(),
                        titleTextColor = onSurface,
                        descTextColor = item.descriptionColor,
                        item = item
                    )
                    // No divider is drawn after the last shown row, since displayItems holds
                    // exactly maxItemsCount entries here.
                    if (index != maxItemsCount - 1) {
                        GlanceHorizontalDivider(
                            modifier = GlanceModifier.padding(horizontal = MarginHorizontalDp),
                            color = outline.copy(alpha = alpha * 0.3f),
                        )
                    }
                } ?: run {
                    // Reached only when items is empty, with the same background as the widget and
                    // a fixed 100dp height.
                    GlanceSimpleMessage(
                        modifier = GlanceModifier.backgroundBy(isDarkTheme, surface.copy(alpha = alpha))
                            .fillMaxWidth().height(100.dp),
                        textColor = onSurface,
                        message = textEmpty.toString()
                    )
                }
            }
        }
    }
}

@Composable
private fun WidgetSmallItem(
    modifier: GlanceModifier = GlanceModifier,
    titleTextColor: Color,
    descTextColor: Color,
    item: WidgetItemState
) {
    Column(modifier = modifier) {
        // One count serves both texts: two lines each when an image is shown, one line each
        // otherwise.
        val textTitleMaxLines = if (!item.imageUrl.isNullOrBlank()) 2 else 1
        if (!item.imageUrl.isNullOrBlank()) {
            // Fixed 60dp square, with a faint gray background behind the image and 8px rounded
            // corners.
            GlanceAsyncImage(
                modifier = GlanceModifier.background(Color.Gray.copy(alpha = 0.1f))
                    .size(60.dp),
                imageUrl = item.imageUrl,
                cornerRadius = 8f,
                dpSize = DpSize(60.dp, 60.dp)
            )
            Spacer(GlanceModifier.height(4.dp))
        }

        Text(
            text = item.title,
            modifier = GlanceModifier,
            style = TextStyle(
                color = ColorProvider(titleTextColor),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            ),
            maxLines = textTitleMaxLines
        )
        Spacer(GlanceModifier.height(4.dp))

        Text(
            text = item.description,
            modifier = GlanceModifier,
            style = TextStyle(
                color = ColorProvider(descTextColor),
                fontSize = 12.sp
            ),
            maxLines = textTitleMaxLines
        )
    }
}
