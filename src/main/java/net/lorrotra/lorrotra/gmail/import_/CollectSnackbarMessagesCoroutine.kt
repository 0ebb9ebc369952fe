/*
 * Shows each text value received from the channel as a snackbar, one after another, until the
 * channel is closed.
 */
package net.lorrotra.lorrotra.gmail.import_

import android.content.Context
import androidx.compose.material.SnackbarHostState
import com.evviren.compose.commons.values.TextValue
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun ReceiveChannel<TextValue>.collectSnackbarMessages(
    snackbarHostState: SnackbarHostState,
    context: Context,
) {
    for (msg in this) {
        // showSnackbar suspends until this snackbar is dismissed, so later messages wait in the
        // channel until then.
        snackbarHostState.showSnackbar(msg.stringValue(context = context))
    }
}
