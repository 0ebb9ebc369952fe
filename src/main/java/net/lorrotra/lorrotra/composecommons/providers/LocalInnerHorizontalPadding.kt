/*
 * Static local for inner horizontal padding, defaulting to 16 dp when nothing is provided.
 */
package net.lorrotra.lorrotra.composecommons.providers

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

val LocalInnerHorizontalPadding = staticCompositionLocalOf { 16.dp }
