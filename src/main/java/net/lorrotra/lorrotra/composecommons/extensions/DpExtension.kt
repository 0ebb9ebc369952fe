/*
 * Converts between pixel and dp counts using the density of the current composition, so both must
 * be called from composable code.
 */
package net.lorrotra.lorrotra.composecommons.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
@ReadOnlyComposable
fun Int.pixelsToDp(): Dp = with(LocalDensity.current) { this@pixelsToDp.toDp() }

/**
 * Treats the receiver as dp: at density 2, 8.dpToPixels() returns 16f.
 */
@Composable
@ReadOnlyComposable
fun Int.dpToPixels(): Float = with(LocalDensity.current) { dp.toPx() }
