/*
 * Builds a Compose settings panel for configuring a widget, with rows for wallpaper, color
 * palette, theme and alpha, followed by an apply button. Each selector is a
 * GradientHorizontalPager whose page index is turned into a value and passed to a caller-supplied
 * callback. ConfiguratorScreenState supplies the starting pages and the palette list, and
 * SettingsBarTexts supplies the string resource ids for the labels. The only state the panel keeps
 * itself is the slider's alpha. The palette and alpha rows appear only on API level S (31) and
 * higher.
 */
package net.lorrotra.lorrotra.widgets.composable.configurator

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.lorrotra.lorrotra.widgets.R
import net.lorrotra.lorrotra.widgets.composable.common.GradientHorizontalPager
import net.lorrotra.lorrotra.widgets.model.SettingsBarTexts
import ua.com.selmelio.appwidget.core.ColorPalette
import ua.com.selmelio.appwidget.core.ConfiguratorScreenState

/**
 * The wallpaper pager has one page per entry, and the page index picks the resource id sent to
 * onWallpapersChange, so reordering this list changes which id page 0 reports.
 */
val WallpapersIcons = listOf(R.drawable.ic_sunny_24, R.drawable.ic_dark_mode_24)

/**
 * Evaluated on every recomposition; it gates both the palette row and the alpha slider.
 */
fun getDeviceSupportDynamicColors(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

@Composable
fun SettingsBar(
    modifier: Modifier = Modifier,
    state: ConfiguratorScreenState = ConfiguratorScreenState(),
    texts: SettingsBarTexts = SettingsBarTexts(),
    onWallpapersChange: (Int) -> Unit = {},
    onColorSchemeChanged: (String) -> Unit = {},
    onDarkThemeChange: (Boolean) -> Unit = {},
    onAlphaChanged: (Float) -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // Keyed on state so that a new state instance resets the slider to
    // state.widgetDrawingParams.alpha and discards any dragged value, while drags within the same
    // state keep the local value.
    var alpha by remember(state) { mutableStateOf(state.widgetDrawingParams.alpha) }
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.surface)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SettingItem(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp),
            title = stringResource(id = texts.wallpaper),
        ) {
            // The start page is fixed at 0, so this pager ignores whatever wallpaper the state
            // might hold and always opens on the first entry.
            WallpapersSelector(
                Modifier
                    .width(200.dp)
                    .wrapContentHeight(),
                startPageIndex = 0,
                onWallpapersChange = onWallpapersChange,
            )
        }
        Divider(
            Modifier
                .align(Alignment.CenterHorizontally)
                .widthIn(min = 300.dp, max = 400.dp)
                .padding(vertical = 8.dp),
        )
        // Below API S this row is not composed, so onColorSchemeChanged can never fire there.
        if (getDeviceSupportDynamicColors()) {
            SettingItem(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                title = stringResource(id = texts.colors),
            ) {
                // The start page comes from state.selectedColorPaletteIndex and must fall within
                // state.colorPalettes, because the page index is also used to index that list.
                ColorSchemeSelector(
                    modifier = Modifier
                        .width(200.dp)
                        .wrapContentHeight(),
                    list = state.colorPalettes,
                    startPageIndex = state.selectedColorPaletteIndex,
                    onColorSchemeChanged = onColorSchemeChanged,
                )
            }
        }
        SettingItem(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp),
            title = stringResource(id = texts.theme),
        ) {
            // Dark theme maps to page 1 and light to page 0, which matches the index == 1 test in
            // ThemeSelector.
            ThemeSelector(
                Modifier
                    .width(200.dp)
                    .wrapContentHeight(),
                startPageIndex = if (state.widgetDrawingParams.isDarkTheme) 1 else 0,
                onDarkThemeChange = onDarkThemeChange,
            )
        }
        if (getDeviceSupportDynamicColors()) {
            SettingItem(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                title = stringResource(id = texts.alpha),
            ) {
                // With the default 0f..1f range, steps = 10 gives 12 positions spaced 1/11 (about
                // 0.091) apart. The local alpha is set before the callback, so the thumb follows
                // the drag. weight(2f) against the title's weight(1f) gives the slider two thirds
                // of the row.
                Slider(
                    value = alpha,
                    onValueChange = { newAlpha: Float ->
                        alpha = newAlpha
                        onAlphaChanged(newAlpha)
                    },
                    modifier = Modifier
                        .weight(2f)
                        .wrapContentHeight(),
                    steps = 10,
                )
            }
        }

        Divider(
            Modifier
                .align(Alignment.CenterHorizontally)
                .widthIn(min = 300.dp, max = 400.dp)
                .padding(vertical = 8.dp),
        )

        // onConfirm is the click handler. The bar does not collect any values itself, so the
        // caller must already hold them from the change callbacks.
        Button(
            onConfirm,
            modifier = Modifier
                .widthIn(min = 300.dp, max = 400.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
        ) {
            Text(stringResource(id = texts.apply))
        }
    }
}

@Composable
private fun SettingItem(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable RowScope.() -> Unit,
) {
    // widthIn comes before fillMaxWidth, so the row fills the available width but stays clamped
    // between 300 and 400 dp.
    Row(
        modifier = modifier
            .widthIn(min = 300.dp, max = 400.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The weighted title gets the space left after the unweighted content. For example, a 400
        // dp row with a 200 dp selector leaves the title 200 dp.
        Text(
            text = title,
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
        )
        content()
    }
}

@Composable
private fun ColorSchemeSelector(
    modifier: Modifier = Modifier,
    list: List<ColorPalette>,
    startPageIndex: Int,
    onColorSchemeChanged: (String) -> Unit,
) {
    // Each page change reports the palette id rather than the index. An empty list gives a page
    // count of 0.
    GradientHorizontalPager(
        modifier = modifier,
        pageCount = list.size,
        onPageChanged = { index -> onColorSchemeChanged(list[index].id) },
        startPageIndex = startPageIndex,
        height = 50.dp,
    ) { page, currentPage ->
        val scheme = list[page].id
        // Only the page the pager is currently on gets the primary-colored outline; every other
        // page is outlined in gray.
        val outlineColor = if (currentPage == page) MaterialTheme.colors.primary else Color.Gray
        // Only the displayed text is capitalized, using the current locale. The id sent through
        // onColorSchemeChanged keeps its original form.
        Text(
            text = scheme.capitalize(androidx.compose.ui.text.intl.Locale.current),
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .border(1.dp, outlineColor, RoundedCornerShape(100))
                .padding(horizontal = 4.dp, vertical = 4.dp)
                .width(100.dp),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun ThemeSelector(
    modifier: Modifier,
    startPageIndex: Int,
    onDarkThemeChange: (Boolean) -> Unit,
) {
    // The pages have empty content, and only the index matters: page 1 reports true (dark) and
    // page 0 reports false.
    GradientHorizontalPager(
        modifier,
        pageCount = 2,
        onPageChanged = { index -> onDarkThemeChange(index == 1) },
        startPageIndex = startPageIndex,
        height = 50.dp,
    ) { _, _ ->
    }
}

@Composable
fun WallpapersSelector(
    modifier: Modifier,
    startPageIndex: Int = 0,
    onWallpapersChange: (Int) -> Unit,
) {
    // The pages draw nothing. The selected index is looked up in WallpapersIcons, and the
    // resulting drawable id is what the caller receives.
    GradientHorizontalPager(
        modifier = modifier,
        pageCount = WallpapersIcons.size,
        onPageChanged = { index -> onWallpapersChange(WallpapersIcons[index]) },
        startPageIndex = startPageIndex,
        height = 50.dp,
    ) { _, _ ->
    }
}
