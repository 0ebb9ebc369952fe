/*
 * Draws a top app bar on a Surface in the theme's toolbar colour, holding a row with an optional
 * back arrow, a centred one-line title and an optional end icon. A band the height of the status
 * bar inset is painted at the top, and a 2dp strip at the bottom shows either a divider or a
 * progress bar. AppToolbar reads the background colour once and hands it to both the Surface and
 * that band. IconsAndTitle lays out the row, and OptionalToolbarIcon decides for each slot whether
 * to draw a clickable tinted image or a blank 48dp gap. Two previews render the bar with and
 * without an end icon.
 */
package net.lorrotra.lorrotra.composecommons.elements.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.R
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._17spW700
import net.lorrotra.lorrotra.composecommons.theme.blackOrPrimary
import net.lorrotra.lorrotra.composecommons.theme.divider
import net.lorrotra.lorrotra.composecommons.theme.flexibleAccent
import net.lorrotra.lorrotra.composecommons.theme.lightGrayOrQuaternary
import net.lorrotra.lorrotra.composecommons.theme.toolbarBackground

/**
 * Each callback is optional, and a missing one hides its control rather than making it inert.
 * endIconEnabled defaults to whether an end icon was given, so passing an icon alone also makes it
 * clickable, provided onEndIconClick is set.
 */
@Composable
fun AppToolbar(
    title: String,
    modifier: Modifier = Modifier,
    onUpClick: (() -> Unit)? = null,
    onTitleClick: ((String) -> Unit)? = null,
    endIcon: Painter? = null,
    onEndIconClick: (() -> Unit)? = null,
    endIconEnabled: Boolean = endIcon != null,
    progressIndicator: AppToolbarProgressIndicatorState = AppToolbarProgressIndicatorState.Gone,
) {
    // The colour is read once so the Surface and the status-bar band match, and it also keys the
    // remembered draw lambda.
    val toolbarBackground = MaterialTheme.colors.toolbarBackground
    Surface(
        modifier = modifier,
        color = toolbarBackground,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // Only the first character is title-cased, so "settings page" becomes "Settings page".
            // An empty title stays empty.
            @Suppress("NAME_SHADOWING")
            val title = title.replaceFirstChar { it.titlecaseChar() }
            // The padding uses the top and side insets of the system bars combined with any
            // display cutout. This pushes the row below the status bar and keeps it clear of side
            // cutouts and navigation bars.
            IconsAndTitle(
                onUpClick = onUpClick, title = title, onTitleClick = onTitleClick,
                endIcon = endIcon, onEndIconClick = onEndIconClick, endIconEnabled = endIconEnabled,
                modifier = Modifier.windowInsetsPadding(
                    WindowInsets.systemBars
                        .union(WindowInsets.displayCutout)
                        .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
                )
            )

            // Paints the toolbar background behind the status bar area
            val cachingDrawBehind: DrawScope.() -> Unit = remember(toolbarBackground) {
                {
                    // The lambda captures the colour, so the remember key must change with it or a
                    // stale colour would be painted.
                    drawRect(toolbarBackground, size = size)
                }
            }
            // The band's height comes from the status bar inset alone, while the row's top padding
            // also counts the cutout. On devices with a taller top cutout, the two heights can
            // differ.
            Spacer(Modifier.fillMaxWidth()
                .align(Alignment.TopCenter)
                .windowInsetsTopHeight(WindowInsets.statusBars)
                .drawBehind(cachingDrawBehind)
            )


            // It is drawn over the bottom edge of the Box, which takes its height from its tallest
            // child (the row), so it overlaps the row's padding rather than adding height.
            ProgressIndicatorOrDivider(progressIndicator, modifier = Modifier.align(Alignment.BottomCenter))
        }

    }
}

/**
 * The title is passed already capitalised. The modifier carries the inset padding from AppToolbar.
 */
@Composable
private fun IconsAndTitle(
    onUpClick: (() -> Unit)?,
    title: String,
    onTitleClick: ((String) -> Unit)?,
    endIcon: Painter?,
    onEndIconClick: (() -> Unit)?,
    endIconEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Max sets the row height to its tallest child, the padded title, so each icon's
    // fillMaxHeight matches it. The weighted title takes all width left after the two 48dp slots.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .padding(horizontal = dimensionResource(id = R.dimen.margin_0_16_48))
            .height(IntrinsicSize.Max)
            .fillMaxWidth(),
    ) {
        // The start slot always uses the back-arrow drawable and shows it only when onUpClick is
        // non-null. Otherwise a blank 48dp gap remains, keeping the title centred.
        OptionalToolbarIcon(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            onClick = onUpClick,
        )
        Title(
            title, modifier = Modifier.weight(1f), onTitleClick = onTitleClick,
        )
        OptionalToolbarIcon(
            endIcon, onClick = onEndIconClick, enabled = endIconEnabled
        )
    }
}

/**
 * The strip is always 2dp high, whatever the state.
 */
@Composable
private fun ProgressIndicatorOrDivider(state: AppToolbarProgressIndicatorState, modifier: Modifier = Modifier) {
    Box(
        modifier
            .fillMaxWidth()
            .height(2.dp), contentAlignment = Alignment.BottomCenter
    ) {
        when (state) {
            is AppToolbarProgressIndicatorState.Gone -> {
                // In the Gone state, only a 1dp divider line is drawn at the bottom of the strip.
                Image(
                    painter = ColorPainter(MaterialTheme.colors.divider),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                )
            }

            is AppToolbarProgressIndicatorState.Indeterminate -> {
                // The indeterminate bar is drawn at 30% opacity, unlike the determinate one.
                LinearProgressIndicator(
                    Modifier
                        .fillMaxWidth()
                        .alpha(0.3f)
                )
            }

            is AppToolbarProgressIndicatorState.Progress -> {
                // The progress value is passed straight to the Material bar, which expects a
                // fraction from 0 to 1.
                LinearProgressIndicator(
                    progress = state.progress,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }

        }
    }
}

/**
 * The slot shows the icon only if both painter and onClick are present, and otherwise shows an
 * equally sized blank. enabled switches both the tint colour and whether clicks are accepted.
 */
@Composable
private fun OptionalToolbarIcon(painter: Painter?, onClick: (() -> Unit)?, enabled: Boolean = true) {
    val modifier = Modifier
        .width(48.dp)
        .fillMaxHeight()
    if (painter == null || onClick == null) {
        Spacer(modifier = modifier)
    } else {
        // ContentScale.Inside only shrinks an icon larger than the slot and never enlarges a small
        // one. The unbounded ripple may spread beyond the 48dp box.
        Image(
            painter = painter,
            contentDescription = null,
            alignment = Alignment.Center,
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(
                if (enabled)
                    MaterialTheme.colors.flexibleAccent
                else MaterialTheme.colors.lightGrayOrQuaternary
            ),
            modifier = modifier.clickable(
                interactionSource = remember(::MutableInteractionSource),
                indication = ripple(bounded = false),
                onClick = onClick,
                enabled = enabled
            )
        )
    }
}

/**
 * The callback receives the title text itself.
 */
@Composable
private fun Title(
    title: String,
    modifier: Modifier = Modifier,
    onTitleClick: ((String) -> Unit)?,
) {
    Text(
        text = title,
        color = MaterialTheme.colors.blackOrPrimary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography._17spW700,
        modifier = modifier
            .let {
                // The click handler is attached only when a callback exists. Its lambda is
                // remembered against both the callback and the title, so a changed title is passed
                // on the next click. The padding comes after clickable, so the 16dp above and
                // below also respond to touch.
                if (onTitleClick != null) it.clickable(
                    interactionSource = remember(::MutableInteractionSource),
                    indication = ripple(bounded = false),
                    onClick = remember(onTitleClick, title) { { onTitleClick(title) } },
                )
                else it
            }
            .padding(vertical = 16.dp)
    )
}

/**
 * Shows every control: back arrow, clickable title and an up-arrow end icon.
 */
@DarkLightPreview
@Composable
private fun ToolbarMimicPreview() {
    LorrotraTheme {
        AppToolbar(
            "Title",
            onUpClick = {},
            endIcon = rememberVectorPainter(Icons.Filled.KeyboardArrowUp),
            onEndIconClick = {},
            onTitleClick = { },
        )
    }
}

/**
 * With no end icon, the end slot falls back to a blank gap even though onEndIconClick is set.
 */
@DarkLightPreview
@Composable
private fun ToolbarMimicNoEndIconPreview() {
    LorrotraTheme {
        AppToolbar(
            "Title",
            onUpClick = {},
            endIcon = null,
            onTitleClick = { },
            onEndIconClick = {},
        )
    }
}
