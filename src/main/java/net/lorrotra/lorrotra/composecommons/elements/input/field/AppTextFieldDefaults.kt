/*
 * Collects shared defaults for the app's text fields: the placeholder, the read-only and enabled
 * flags, keyboard options and actions, and a line width and colour.
 */
package net.lorrotra.lorrotra.composecommons.elements.input.field

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.theme.colorBackgroundEditText

object AppTextFieldDefaults {
    const val PLACEHOLDER = ""
    const val READ_ONLY = false
    const val ENABLED = true
    val keyboardOptions = KeyboardOptions.Default
    val keyboardActions: KeyboardActions = KeyboardActions.Default
    val lineWidth: Dp = 0.5f.dp
    /**
     * A getter rather than a stored value, because reading theme colours needs a composable
     * context. It re-reads the current theme on each access.
     */
    val lineColor @Composable get() = MaterialTheme.colors.colorBackgroundEditText
}
