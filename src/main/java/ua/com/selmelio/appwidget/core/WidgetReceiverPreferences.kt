/*
 * Specifies what a widget receiver supplies: refresh interval, starting cell size, palettes, and a
 * composable drawing one widget from its id, appearance and layout.
 */
package ua.com.selmelio.appwidget.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntSize
import androidx.glance.GlanceId

public interface WidgetReceiverPreferences {
    public val autoRefreshIntervalMin: Long
    public val initCellSize: IntSize
    public val colorPalettes: List<ColorPalette>

    @Composable
    public fun Content(
        id: GlanceId,
        widgetAppearance: WidgetAppearanceConfig,
        layoutInfo: WidgetLayoutInfo
    )

    /**
     * Empty default body, so overriding is optional.
     */
    public suspend fun onRefreshed() {  }
}
