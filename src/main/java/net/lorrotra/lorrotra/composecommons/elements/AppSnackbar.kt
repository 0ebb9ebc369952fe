/*
 * Renders snackbar data using the stock Material Snackbar with its default styling.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

@Composable
fun AppSnackbar(
 data:SnackbarData
) {
 Snackbar(data)
}
