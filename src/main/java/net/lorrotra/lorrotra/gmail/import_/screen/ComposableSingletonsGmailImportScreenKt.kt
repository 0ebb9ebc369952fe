/*
 * Holds the composable lambdas for the snackbar host and for two previews of GmailImportScreen,
 * each stored once as a value. lambda2 passes lambda1 as the snackbar slot, so each snackbar shown
 * renders through AppSnackbar.
 */
package net.lorrotra.lorrotra.gmail.import_.screen

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evviren.android.commons.ExceptionExplainerMock
import kotlinx.coroutines.channels.Channel
import net.lorrotra.lorrotra.composecommons.elements.AppSnackbar

internal object ComposableSingletonsGmailImportScreenKt {
    internal val lambda1: @Composable (SnackbarData) -> Unit = { data ->
        AppSnackbar(data)
    }

    internal val lambda2: @Composable (SnackbarHostState) -> Unit = { snackbarHostState ->
        SnackbarHost(hostState = snackbarHostState, snackbar = lambda1)
    }

    /**
     * Previews the no-new-messages state with the logout confirmation open. It uses no-op
     * callbacks and a conflated channel.
     */
    internal val lambda3: @Composable () -> Unit = {
        GmailImportScreen(
            GmailImportScreenProps.NoNewMessagesFound,
            GmailImportScreenAlert.LogoutConfirmation,
            GmailImportScreenStringsMock,
            GmailImportScreenCallbacksMock,
            ExceptionExplainerMock,
            Channel(Channel.CONFLATED),
            Modifier,
        )
    }

    /**
     * Takes the second entry of GmailImportScreenProps.entries and shows no alert. first() throws
     * if the enum has fewer than two entries.
     */
    internal val lambda4: @Composable () -> Unit = {
        GmailImportScreen(
            GmailImportScreenMocks().values.drop(1).first(),
            null,
            GmailImportScreenStringsMock,
            GmailImportScreenCallbacksMock,
            ExceptionExplainerMock,
            Channel(Channel.CONFLATED),
            Modifier,
        )
    }
}
