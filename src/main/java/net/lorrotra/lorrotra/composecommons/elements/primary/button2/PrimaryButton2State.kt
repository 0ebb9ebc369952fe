/*
 * Maps each button state to the horizontal and vertical padding it uses; Expanded has smaller
 * insets than Normal.
 */
package net.lorrotra.lorrotra.composecommons.elements.primary.button2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal enum class PrimaryButton2State(
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
) {
    Normal(
        horizontalPadding = 24.dp,
        verticalPadding = 2.dp,
    ),
    Expanded(
        horizontalPadding = 16.dp,
        verticalPadding = 0.dp,
    ),
}
