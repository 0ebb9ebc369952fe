package net.lorrotra.lorrotra.auth.content.screens.otp.input

import androidx.compose.runtime.Composable

// Sample content for the OTP input screen, backed by the no-op callbacks mock.
internal val otpInputScreenSampleContent: @Composable () -> Unit = {
    OtpInputScreen(
        login = "login@example.com",
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
        inProgress = false,
        callbacks = OtpInputCallbacksMock
    )
}
