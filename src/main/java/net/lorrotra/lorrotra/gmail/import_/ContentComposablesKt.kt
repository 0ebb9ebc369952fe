/*
 * Supplies the snackbar composable used by the Gmail import screen and a preview that renders that
 * screen with no-op listeners.
 */
package net.lorrotra.lorrotra.gmail.import_

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.channels.Channel
import net.lorrotra.lorrotra.composecommons.elements.AppSnackbar

/**
 * A single top-level lambda instance, so every use passes the same object.
 */
val snackbarLambda: @Composable (SnackbarData) -> Unit = { snackbarContent(it) }

@Composable
private fun snackbarContent(data: SnackbarData) {
    AppSnackbar(data = data)
}

@Preview
@Composable
private fun fullScreenProgressContent() {
    // Uses the default source with true, a fresh channel that nothing sends to, and a no-op
    // listener for each part of the screen.
    GmailImportScreen(
        ImportProps(defaultSource, true),
        NoOpContentListener,
        Channel(),
        NoOpAutoImportListener,
        NoOpMessageListListener,
        NoOpMessageDetailListener,
        "AppFullScreenProgressIndicator",
        rememberNavController(),
        Modifier,
    )
}
