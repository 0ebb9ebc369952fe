/*
 * Shows the simple alert only for a non-null message, resolving it to a string. Dismissing the
 * alert, or pressing OK, calls the callbacks' onSimpleAlertDismiss.
 */
package net.lorrotra.lorrotra.composecommons.elements.alert.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.evviren.compose.commons.values.TextValue
import com.evviren.compose.commons.values.stringValue

@Composable
fun AppOptionalSimpleAlert(
    message: TextValue?,
    callbacks: AppOptionalSimpleAlertCallbacks
) {
    // The alert is shown only while there is a message
    message?.stringValue()?.let {
        // The dismiss lambda is remembered with callbacks as its key, so it changes only when
        // callbacks changes.
        AppAlertDialog(
            text = it,
            onDismiss = remember(callbacks) { { callbacks.onSimpleAlertDismiss() } }
        )
    }
}
