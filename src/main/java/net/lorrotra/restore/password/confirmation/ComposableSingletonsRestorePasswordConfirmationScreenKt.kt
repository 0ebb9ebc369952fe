/*
 * Preview composables for the confirmation screen: lambda1 renders it with mock strings, a fixed
 * message, the code "1234" and no-op callbacks; lambda2 places lambda1 in a Surface that fills the
 * available space.
 */
package net.lorrotra.restore.password.confirmation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Preview content for the confirmation screen, filled with mock strings and callbacks.
object ComposableSingletonsRestorePasswordConfirmationScreenKt {
    internal val lambda1: @Composable () -> Unit = {
        RestorePasswordConfirmationScreen(
            RestorePasswordConfirmationScreenStringsMock,
            "An email with a confirmation code was sent to your e-mail address to recover the password.",
            "1234",
            callbacks = RestorePasswordConfirmationScreenCallbackMock
        )
    }
    /**
     * The Surface gives the preview a themed background behind the screen.
     */
    internal val lambda2: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = lambda1
        )
    }
}
