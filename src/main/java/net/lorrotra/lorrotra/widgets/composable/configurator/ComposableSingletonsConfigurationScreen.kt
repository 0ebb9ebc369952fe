/*
 * Holds one shared composable lambda that takes WidgetDrawingParams and draws nothing, for callers
 * that need an empty renderer.
 */
package net.lorrotra.lorrotra.widgets.composable.configurator

import androidx.compose.runtime.Composable
import ua.com.selmelio.appwidget.core.WidgetDrawingParams

@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
object ComposableSingletonsConfigurationScreen {
    @Suppress("MatchingDeclarationName", "ClassName")
    internal val `lambda-1`: @Composable (WidgetDrawingParams) -> Unit = { }
}
