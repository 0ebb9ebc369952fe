/*
 * Preview composables for the e-mail screen: lambda1 renders it with mock strings, sample input
 * and no-op callbacks; lambda2 wraps it in a full-size Surface.
 */
package net.lorrotra.restore.password.email

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

// Preview content for the e-mail screen, filled with mock strings and callbacks.
object ComposableSingletonsRestorePasswordScreenKt {
    /**
     * Built from text alone, the TextFieldValue has its cursor at offset 0 and no composition.
     */
    internal val lambda1: @Composable () -> Unit = {
        RestorePasswordScreen(
            RestorePasswordScreenStringsMock,
            TextFieldValue("sdfgd@fs."),
            RestorePasswordScreenCallbackMock
        )
    }
    internal val lambda2: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = lambda1
        )
    }
}
