/*
 * Draws a horizontal shadow or divider over the top or bottom edge of scrollable content whenever
 * there is more to scroll in that direction. Both conditions are read from the given
 * ScrollableState.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ScrollableContentWithShadows(
    scrollableState: ScrollableState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Box(modifier) {
        // Content is placed first so the indicators, as later Box children, are drawn on top of
        // it. Both indicators show mid-scroll, and neither shows when nothing can scroll.
        content()
        if (scrollableState.canScrollBackward) {
            HorizontalShadowOrDivider(
                Modifier
                    .align(Alignment.TopCenter),
                directed = Directed.Downward
            )
        }
        if (scrollableState.canScrollForward) {
            HorizontalShadowOrDivider(
                Modifier
                    .align(Alignment.BottomCenter),
                directed = Directed.Upward
            )
        }
    }
}
