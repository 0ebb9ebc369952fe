/*
 * Wraps preview content in a Material Surface that keeps every Surface default.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * The theme's surface behind a preview's content.
 */
@Composable
fun PreviewSurface(content: @Composable () -> Unit) {
    Surface(content = content)
}
