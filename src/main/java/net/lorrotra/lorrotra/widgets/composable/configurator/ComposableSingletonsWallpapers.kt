/*
 * Holds one shared composable lambda with a BoxScope receiver that draws nothing, for callers that
 * need empty Box content.
 */
package net.lorrotra.lorrotra.widgets.composable.configurator

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
object ComposableSingletonsWallpapers {
    @Suppress("MatchingDeclarationName", "ClassName")
    internal val `lambda-1`: @Composable BoxScope.() -> Unit = { }
}
