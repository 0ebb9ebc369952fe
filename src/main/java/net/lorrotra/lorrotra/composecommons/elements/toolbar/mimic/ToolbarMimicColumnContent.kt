/*
 * Holds a composable lambda that shows a full-width ToolbarMimic in a Column, where each up-button
 * click toggles its progress bar.
 */
package net.lorrotra.lorrotra.composecommons.elements.toolbar.mimic

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

val ToolbarMimicColumnContent: @Composable () -> Unit = {
    Column {
        // Starts true, so the bar shows first; remember keeps the flag across recompositions, but
        // it resets when this content leaves and re-enters the composition.
        var displaysProgressBar by remember { mutableStateOf(true) }
        ToolbarMimic(title = "Title",
            modifier = Modifier.fillMaxWidth(),
            onUpClick = { displaysProgressBar = !displaysProgressBar },
            displaysProgressBar = displaysProgressBar)
    }
}
