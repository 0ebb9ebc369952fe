/*
 * Shows a Material alert dialog with a message, a confirm button and, when a cancel callback is
 * given, a cancel button. Both buttons go through the private text-button helper. A back press or
 * outside tap calls onDismiss. Confirm also calls onDismiss unless onConfirm is given, so a
 * one-button dialog needs only onDismiss. The previews render the one-button and two-button
 * variants inside the app theme.
 */
package net.lorrotra.lorrotra.composecommons.elements.alert.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.blackOrWhite
import net.lorrotra.lorrotra.composecommons.theme._16spW400

/**
 * The default onConfirm is remembered with onDismiss as its key, so it keeps the same lambda
 * across recompositions until onDismiss changes.
 */
@Composable
fun AppAlertDialog(
    text: String,
    modifier: Modifier = Modifier,
    confirmButtonText: String = stringResource(android.R.string.ok),
    onDismiss: () -> Unit,
    onConfirm: () -> Unit = remember(onDismiss) { { onDismiss() } },
    onCancel: (() -> Unit)? = null
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            InternalButton(
                text = confirmButtonText,
                onClick = onConfirm
            )
        },
        modifier = modifier,
        // The cancel button is shown only when a cancel callback is given
        dismissButton = if (onCancel != null) {
            {
                InternalButton(
                    text = stringResource(android.R.string.cancel),
                    onClick = onCancel
                )
            }
        } else {
            // With a null dismissButton, AlertDialog lays out only the confirm button.
            null
        },
        text = {
            Text(
                text = text,
                color = MaterialTheme.colors.blackOrWhite,
                style = MaterialTheme.typography._16spW400
            )
        }
    )
}

/**
 * Both dialog buttons use this helper so they share the same style.
 */
@Composable
private fun InternalButton(
    text: String,
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick
    ) {
        Text(text)
    }
}

@DarkLightPreview
@Composable
private fun AlertDialogPreview() {
    LorrotraTheme {
        // Only onDismiss is passed, so the dialog shows a single OK button that dismisses.
        AppAlertDialog(
            text = "Удаление",
            onDismiss = {}
        )
    }
}

@DarkLightPreview
@Composable
private fun AlertDialog2ButtonsPreview() {
    LorrotraTheme {
        AppAlertDialog(
            text = "Удаление",
            onDismiss = {},
            onCancel = {}
        )
    }
}
