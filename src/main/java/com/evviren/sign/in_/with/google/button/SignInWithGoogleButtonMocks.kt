/*
 * Supplies preview props that cover every combination of theme and shape.
 */
package com.evviren.sign.in_.with.google.button

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class SignInWithGoogleButtonMocks : PreviewParameterProvider<SignInWithGoogleButtonProps> {

    /**
     * Nesting map inside flatMap gives one props per theme and shape pair, all with the same
     * label; for example, 2 themes and 3 shapes give 6 previews.
     */
    override val values: Sequence<SignInWithGoogleButtonProps> = SignInWithGoogleButtonProps.Theme.entries.flatMap { theme ->
        SignInWithGoogleButtonProps.ShapeHolder.entries.map { shapeHolder ->
            SignInWithGoogleButtonProps(
                text = "Sign in with Google",
                theme = theme,
                shape = shapeHolder,
            )
        }
    }.asSequence()

}
