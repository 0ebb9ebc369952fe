package net.lorrotra.lorrotra.auth.content.screens.reset.password

import androidx.compose.runtime.Composable

/**
 * Holds the parameterless composable lambda that shows [ResetPasswordScreen] with mock data.
 */
internal object ComposableSingletonsResetPasswordScreen {
    /**
     * Created once with the object, so every caller reuses this same lambda instance.
     */
    val lambda: @Composable () -> Unit = {
        ResetPasswordScreen(
            "example@example.com",
            false,
            ResetPasswordCallbacksMock,
        )
    }
}
