/*
 * Holds two composable lambdas that each render SignInToImportGmail with the mock strings, the
 * mock callbacks and a bare Modifier.
 */
package net.lorrotra.lorrotra.gmail.import_.screen.elements.sign.in_.to.import_.gmail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val lambda_1: @Composable () -> Unit = {
    SignInToImportGmail(SignInToImportGmailStringsMock, SignInToImportGmailCallbacksMock, Modifier)
}

/**
 * Makes the same call as lambda_1, so both lambdas render identical content.
 */
internal val lambda_2: @Composable () -> Unit = {
    SignInToImportGmail(SignInToImportGmailStringsMock, SignInToImportGmailCallbacksMock, Modifier)
}
