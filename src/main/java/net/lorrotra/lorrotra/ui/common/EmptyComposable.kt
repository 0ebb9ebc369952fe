package net.lorrotra.lorrotra.ui.common

import androidx.compose.runtime.Composable

/**
 * Content that draws nothing.
 */
@Composable
fun EmptyComposable() {
}
