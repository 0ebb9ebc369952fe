/*
 * Small widget preview with default WidgetDrawingParams and an empty item list, for places that
 * need a widget picture without any parcel data.
 */
package net.lorrotra.lorrotra.widgets.composable.configurator

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.lorrotra.lorrotra.widgets.composable.small.WidgetSmallPreview
import ua.com.selmelio.appwidget.core.WidgetDrawingParams

/**
 * The widget that the wallpapers show when they are given none: the small widget in the default
 * drawing params, with no parcels.
 */
@Composable
fun Widget(modifier: Modifier = Modifier) {
    WidgetSmallPreview(modifier = modifier, drawingParams = WidgetDrawingParams(), items = emptyList())
}
