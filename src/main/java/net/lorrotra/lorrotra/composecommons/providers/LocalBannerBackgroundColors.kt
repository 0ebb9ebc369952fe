/*
 * Supplies a banner color list, defaulting to black then white when nothing is provided.
 */
package net.lorrotra.lorrotra.composecommons.providers

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalBannerBackgroundColors = compositionLocalOf { listOf(Color.Black, Color.White) }
