/*
 * Small spacer helpers: fixed vertical or horizontal gaps given in Dp, plus a RowScope variant
 * that takes a weighted share of a row's leftover width.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun VerticalSpacer(height: Dp, modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.height(height))
}

@Composable
fun HorizontalSpacer(width: Dp) = Spacer(
    modifier = Modifier.width(width)
)

/**
 * Weight defaults to 1, so a single one pushes the items after it to the row's far end.
 */
@Composable
fun RowScope.HorizontalSpacer(modifier: Modifier = Modifier, weight: Float = 1.0f) {
    Spacer(
        modifier = modifier.weight(weight)
    )
}
