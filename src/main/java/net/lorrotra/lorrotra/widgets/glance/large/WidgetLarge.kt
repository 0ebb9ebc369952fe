/*
 * Renders the large home-screen widget with Glance: a header row holding a theme-dependent logo
 * and an optional progress indicator, then either an empty-list message or as many item rows as
 * the widget height allows. WidgetLarge reads the dark-theme flag, alpha and palette colours from
 * the appearance config as state, works out how many rows fit from the layout height, and draws
 * each row through WidgetLargeItem with dividers between rows. Each row shows an optional image, a
 * title and a description, and reports its parcelId to the caller's click callback.
 */
package net.lorrotra.lorrotra.widgets.glance.large

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentHeight
import androidx.glance.layout.wrapContentSize
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import androidx.compose.ui.unit.DpSize
import net.lorrotra.lorrotra.widgets.R
import net.lorrotra.lorrotra.widgets.glance.common.GlanceAsyncImage
import net.lorrotra.lorrotra.widgets.glance.common.GlanceHorizontalDivider
import net.lorrotra.lorrotra.widgets.glance.common.GlanceProgressIndicator
import net.lorrotra.lorrotra.widgets.glance.common.GlanceSimpleMessage
import net.lorrotra.lorrotra.widgets.glance.common.WidgetItemState
import net.lorrotra.lorrotra.widgets.glance.common.backgroundBy
import net.lorrotra.lorrotra.widgets.glance.common.byAndroidVersion
import net.lorrotra.lorrotra.widgets.glance.small.MarginHorizontalDp as SmallMarginHorizontalDp
import ua.com.selmelio.appwidget.core.WidgetAppearanceConfig
import ua.com.selmelio.appwidget.core.WidgetLayoutInfo

/**
 * Picks the header logo drawable so it contrasts with the current theme.
 */
fun widgetLogo(isDarkTheme: Boolean) =
    if (isDarkTheme) R.drawable.img_widget_logo_dark else R.drawable.img_widget_logo_light

/**
 * Used both as the header row's height and as the space subtracted from the widget height before
 * counting rows, so the two stay in step.
 */
val HeaderHeightDp = 44.dp
/**
 * Used only to estimate how many rows fit. The rows themselves wrap their content, so their real
 * height can differ from this.
 */
val ItemMinHeightDp = 70.dp
/**
 * Start padding of the header. Item rows use the small widget's margin instead.
 */
val MarginHorizontalDp = 12.dp


/**
 * Header, then rows capped by the available height. Clicking a row passes that item's parcelId to
 * onClickItem.
 */
@Composable
fun WidgetLarge(
    modifier: GlanceModifier = GlanceModifier,
    config: WidgetAppearanceConfig,
    layoutInfo: WidgetLayoutInfo,
    progressVisible: Boolean,
    items: List<WidgetItemState>,
    @StringRes emptyListResId: Int,
    onClickItem: (parcelId: Long) -> Unit,
) {
    // collectAsState() with no initial value applies to a StateFlow, so the current theme is
    // available on the first composition.
    val isDarkTheme by config.isDarkTheme.collectAsState()
    // This alpha fades the surface, the pre-Android-12 header and the dividers together. Dividers use
    // 0.3 of it, so an alpha of 1 gives a divider alpha of 0.3.
    val alphaProgress by config.alpha.collectAsState()

    // Each palette colour is read through a State delegate, so the reads below always use its
    // current value.
    val priColor by config.colorAsState { primary }
    val surfaceColor by config.colorAsState { surface }
    val surfaceVariantColor by config.colorAsState { surfaceVariant }
    val outlineColor by config.colorAsState { outline }
    val onSurfaceColor by config.colorAsState { onSurface }

    // Number of items that fit below the header
    val visibleCount = ((layoutInfo.currentDpHeight.dp - HeaderHeightDp) / ItemMinHeightDp).toInt()
    // Truncating division of the height left below the header. For example, a 300 dp height gives
    // (300 − 44) / 70 ≈ 3.66, so 3 rows are shown even if more items exist.
    val take = items.size.coerceAtMost(visibleCount)

    // Resolved from the Glance context on each composition. It is turned into a plain String when
    // passed to the message, which drops any styling.
    val emptyMessageString = LocalContext.current.getText(emptyListResId)

    Column(
        modifier = modifier
            .backgroundBy(isDarkTheme, surfaceColor.copy(alphaProgress))
    ) {
        // From Android 12 (API 31) the header uses a themed drawable background. Older versions fall back to a
        // flat surfaceVariant colour that carries the configured alpha.
        Row(
            modifier = GlanceModifier
                .byAndroidVersion(
                    android12AndAbove = {
                        it.background(
                            ImageProvider(
                                if (isDarkTheme) R.drawable.bg_widget_header_dark
                                else R.drawable.bg_widget_header_light
                            )
                        )
                    },
                    lessAndroid12 = {
                        it.background(surfaceVariantColor.copy(alphaProgress))
                    }
                )
                .padding(
                    start = MarginHorizontalDp,
                    top = 4.dp
                )
                .height(HeaderHeightDp)
                .fillMaxWidth()

            ,
        ) {
            // Logo drawable chosen by widgetLogo for the current theme, nudged down 6 dp inside
            // the header.
            Image(
                provider = ImageProvider(widgetLogo(isDarkTheme)),
                contentDescription = "icon",
                modifier = GlanceModifier
                    .padding(top = 6.dp)
                    .wrapContentSize()
            )

            // Fills the rest of the header row after the logo and is given CenterEnd alignment, so
            // the indicator sits at the right-hand end.
            if (progressVisible) {
                GlanceProgressIndicator(
                    color = priColor,
                    alignment = Alignment.CenterEnd,
                    modifier = GlanceModifier
                        .padding(top = 2.dp)
                        .fillMaxWidth()
                        .height(34.dp),
                )
            }
        }

        // An empty list becomes null and selects the message branch. A non-empty list is cut to
        // take items. If take is 0, this gives an empty list, and nothing is drawn below the
        // header.
        val filteredItems = items.takeIf { it.isNotEmpty() }?.take(take)
        if (filteredItems == null) {
            // Fixed at 100 dp tall. It uses the same faded surface as the outer column.
            GlanceSimpleMessage(
                message = emptyMessageString.toString(),
                textColor = onSurfaceColor,
                modifier = GlanceModifier
                    .backgroundBy(isDarkTheme, surfaceColor.copy(alphaProgress))
                    .fillMaxWidth()
                    .height(100.dp)
            )
        } else {
            // Each row shares the same onSurface title colour. The description colour comes from
            // the item itself.
            filteredItems.forEachIndexed { index, item ->
                WidgetLargeItem(
                    titleTextColor = onSurfaceColor,
                    descTextColor = item.descriptionColor,
                    state = item,
                    modifier = GlanceModifier
                        .clickable {
                            // Only the parcelId is passed back. The caller decides what a click
                            // does.
                            onClickItem(item.parcelId)
                        }
                        .padding(SmallMarginHorizontalDp)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                )

                // The last shown row is index take − 1, so no divider follows it. With 3 shown
                // rows, dividers appear after indexes 0 and 1 only.
                if (index != take - 1) {
                    GlanceHorizontalDivider(
                        color = outlineColor.copy(0.3f * alphaProgress),
                        modifier = GlanceModifier
                            .padding(horizontal = 8.dp),
                    )
                }
            }
        }
    }
}

/**
 * One row made of an optional 48 dp image, then a column with a one-line bold title and a
 * description of up to two lines.
 */
@Composable
private fun WidgetLargeItem(
    modifier: GlanceModifier = GlanceModifier,
    titleTextColor: Color,
    descTextColor: Color,
    state: WidgetItemState,
) {
    Row(
        modifier = modifier,
    ) {
        // The image and its 8 dp spacer appear only when imageUrl is non-null and not blank.
        // Otherwise the text starts at the row's start edge.
        if (!state.imageUrl.isNullOrBlank()) {
            GlanceAsyncImage(
                imageUrl = state.imageUrl,
                modifier = GlanceModifier
                    .background(Color.Gray.copy(0.1f))
                    .size(48.dp),
                contentScale = ContentScale.Crop,
                cornerRadius = 8f,
                dpSize = DpSize(48.dp, 48.dp),
            )
            Spacer(modifier = GlanceModifier.width(8.dp))
        }
        // defaultWeight gives the text column the width left after the image, so long texts are
        // cut at their maxLines instead of pushing the row wider.
        Column(
            modifier = GlanceModifier
                .padding(end = 8.dp)
                .defaultWeight()
                .wrapContentHeight(),
        ) {

            val titleStyle = TextStyle(
                color = ColorProvider(titleTextColor),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = state.title,
                style = titleStyle,
                maxLines = 1,
            )

            val descriptionStyle = TextStyle(
                color = ColorProvider(descTextColor),
                fontSize = 12.sp,
            )
            // Sits 2 dp below the title and is limited to two lines.
            Text(
                text = state.description,
                modifier = GlanceModifier.padding(top = 2.dp),
                style = descriptionStyle,
                maxLines = 2,
            )
        }
    }
}
