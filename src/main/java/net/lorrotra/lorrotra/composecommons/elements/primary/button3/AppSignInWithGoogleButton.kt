/*
 * Renders a full-width sign-in button from an external library, with its label taken from a string
 * resource. Its light or dark theme follows whether the current Material colors are light, and the
 * click goes straight to the caller's onClick.
 */
package net.lorrotra.lorrotra.composecommons.elements.primary.button3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evviren.sign.in_.with.google.button.SignInWithGoogleButton
import com.evviren.sign.in_.with.google.button.SignInWithGoogleButtonProps

import net.lorrotra.lorrotra.composecommons.R

/**
 * Reads MaterialTheme and a string resource, so it must run inside a composition under the app's
 * Material theme.
 */
@Composable
fun AppSignInWithGoogleButton(onClick: () -> Unit) {
    // Fills the full width; the Rectangular shape gives the corners.
    SignInWithGoogleButton(
        props = SignInWithGoogleButtonProps(
            text = stringResource(id = R.string.continue_with_google),
            theme = if (MaterialTheme.colors.isLight) {
                // Picked when MaterialTheme.colors.isLight is true; a dark palette picks Dark
                // instead.
                SignInWithGoogleButtonProps.Theme.Light
            } else {
                SignInWithGoogleButtonProps.Theme.Dark
            },
            shape = SignInWithGoogleButtonProps.ShapeHolder.Rectangular,
        ),
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
    )
}
