/*
 * Supplies the widget configurator screen. It exposes the palettes on offer, collects the user's
 * parcels as Compose state and renders ConfigScreen, which hands each settings change to the
 * callbacks passed to the constructor. In the preview slot, every parcel becomes a WidgetItemState
 * for the current drawing parameters. The widget's cell width then chooses between the small and
 * the large preview.
 */
package net.lorrotra.lorrotra.appwidgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import kotlinx.coroutines.flow.Flow
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.parcel.list.ParcelListItem
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.appwidgets.reseivers.widgetItemStatus
import net.lorrotra.lorrotra.widgets.composable.WidgetColorPalettes
import net.lorrotra.lorrotra.widgets.composable.configurator.ConfigScreen
import net.lorrotra.lorrotra.widgets.composable.large.WidgetLargePreview
import net.lorrotra.lorrotra.widgets.composable.small.WidgetSmallPreview
import net.lorrotra.lorrotra.widgets.glance.common.WidgetItemState
import ua.com.selmelio.appwidget.core.ColorPalette
import ua.com.selmelio.appwidget.core.ConfiguratorScreenState
import ua.com.selmelio.appwidget.core.WidgetConfigActivityPreferences
import ua.com.selmelio.appwidget.core.WidgetDrawingParams

/**
 * The configurator of a widget: the settings bar hands each choice to the activity, and the widget
 * is previewed with the user's parcels in the chosen appearance, small or large as the widget on
 * the home screen is (the same choice as [net.lorrotra.lorrotra.appwidgets.reseivers.WidgetReceiverPreferencesImpl]).
 */
class WidgetConfigActivityPreferencesImpl(
    private val getParcels: () -> Flow<List<ParcelListItem>>,
    private val onWallpaperChanged: (Int) -> Unit,
    private val applyColorPalette: (String) -> Unit,
    private val applyDarkTheme: (Boolean) -> Unit,
    private val applyAlpha: (Float) -> Unit,
    private val onConfirm: () -> Unit,
) : WidgetConfigActivityPreferences {

    override val colorPalettes: List<ColorPalette> = WidgetColorPalettes

    @Composable
    override fun Content(state: ConfiguratorScreenState) {
        // remember keeps a single flow across recompositions; without it each recomposition would
        // call getParcels and restart collection. Until the flow emits, the preview gets an empty
        // list.
        val parcels by remember { getParcels() }.collectAsState(emptyList())
        ConfigScreen(
            state = state,
            onWallpapersChanged = onWallpaperChanged,
            onColorPaletteChanged = applyColorPalette,
            onDarkThemeChange = applyDarkTheme,
            onAlphaChanged = applyAlpha,
            onConfirm = onConfirm,
        ) { params ->
            val items = parcels.map { it.toItemState(params) }
            // A missing layoutInfo counts as width 0 and falls to the small preview. For example,
            // a width of 2 cells gives the small preview, and 3 or more give the large one.
            if ((params.layoutInfo?.currentCellWidth ?: 0) < 3) {
                WidgetSmallPreview(drawingParams = params, items = items)
            } else {
                WidgetLargePreview(drawingParams = params, items = items)
            }
        }
    }

    /**
     * Composable because colorResource reads resources through the composition. Delivered takes
     * green and Exception takes red. Every other status takes the palette's onSurfaceVariant
     * colour from the drawing parameters.
     */
    @Composable
    private fun ParcelListItem.toItemState(params: WidgetDrawingParams) = WidgetItemState(
        parcelId = parcelId,
        imageUrl = productImageUrl,
        status = widgetItemStatus(status),
        title = title,
        description = subtitle,
        descriptionColor = when (status) {
            Parcel.Status.Delivered -> colorResource(R.color.green)
            Parcel.Status.Exception -> colorResource(R.color.red)
            else -> params.color { onSurfaceVariant }
        },
    )
}
