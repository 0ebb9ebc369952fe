/*
 * Lays out a widget configuration screen: a settings bar pinned in the scaffold's bottom bar and,
 * above it, a wallpaper backdrop with a centered preview of the widget. Setting changes leave
 * through the callbacks. The wallpaper choice is also kept in local state, so the backdrop changes
 * as soon as the user picks one. The preview's width comes from the state's layout info, and the
 * caller's widget lambda draws it.
 */
package net.lorrotra.lorrotra.widgets.composable.configurator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.widgets.R
import net.lorrotra.lorrotra.widgets.model.SettingsBarTexts
import ua.com.selmelio.appwidget.core.ConfiguratorScreenState
import ua.com.selmelio.appwidget.core.WidgetDrawingParams

/**
 * Every parameter has a default, so the screen can be built with no arguments. The default
 * callbacks are remembered no-op lambdas, which keep the same identity across recompositions.
 */
@Suppress("ParamsComparedByRef")
@Composable
fun ConfigScreen(
    state: ConfiguratorScreenState = ConfiguratorScreenState(),
    settingsBarTexts: SettingsBarTexts = SettingsBarTexts(),
    onWallpapersChanged: (Int) -> Unit = remember { {} },
    onColorPaletteChanged: (String) -> Unit = remember { {} },
    onDarkThemeChange: (Boolean) -> Unit = remember { {} },
    onAlphaChanged: (Float) -> Unit = remember { {} },
    onConfirm: () -> Unit = remember { {} },
    widget: @Composable (WidgetDrawingParams) -> Unit = {}
) {
    // Holds a drawable resource id, starting at ic_sunny_24. It is kept only here and is not read
    // from state, so it returns to that default if the screen leaves composition.
    var wallpaper by remember { mutableStateOf(R.drawable.ic_sunny_24) }
    Scaffold(
        modifier = Modifier,
        bottomBar = {
            Box(Modifier.fillMaxWidth()) {
                // Only the wallpaper callback is wrapped; the others pass through unchanged. The
                // wrapper is rebuilt only when a new onWallpapersChanged is passed in.
                SettingsBar(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .shadow(elevation = 8.dp)
                        .background(color = MaterialTheme.colors.surface)
                        .padding(top = 8.dp),
                    state,
                    settingsBarTexts,
                    remember(onWallpapersChanged) {
                        { item: Int ->
                            wallpaper = item
                            // The local wallpaper is set before the caller is notified, so the
                            // backdrop follows the selection even if the callback does nothing.
                            onWallpapersChanged(item)
                        }
                    },
                    onColorPaletteChanged,
                    onDarkThemeChange,
                    onAlphaChanged,
                    onConfirm
                )
            }
        }
    ) { innerPadding ->
        val padding = innerPadding.calculateBottomPadding()
        // Bottom padding from the scaffold stops the backdrop and preview from sitting under the
        // settings bar.
        Wallpapers(
            Modifier
                .padding(bottom = padding)
                .fillMaxSize(),
            wallpaperState = wallpaper
        ) {
            // While layoutInfo is null, the width falls back to 0 dp, so the preview has no width
            // until layout info is present. Its height always wraps the content.
            val layoutInfo = state.widgetDrawingParams.layoutInfo
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(24.dp))
                    .align(Alignment.Center)
                    .width((layoutInfo?.currentDpWidth ?: 0).dp)
                    .wrapContentHeight()
            ) {
                // The 24 dp rounded clip applies to everything the caller's widget draws.
                widget(state.widgetDrawingParams)
            }
        }
    }
}
