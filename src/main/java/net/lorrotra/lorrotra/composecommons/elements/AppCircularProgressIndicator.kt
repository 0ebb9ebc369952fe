/*
 * Shows a centered indeterminate spinner spanning the available width, with a themed preview.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

/**
 * Takes no progress value, so it only shows indeterminate loading.
 */
@Composable
fun AppCircularProgressIndicator(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then 8dp top padding and full width are added after it.
    Box(
        modifier = modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
    ) {
        // Box alignment centers the spinner horizontally within the full-width row.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Preview
@Composable
private fun AppCircularProgressIndicatorPreview() {
    LorrotraTheme {
        AppCircularProgressIndicator()
    }
}
