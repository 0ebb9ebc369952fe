/*
 * Draws a Google sign-in button: a Material Button that holds the Google icon and a text label,
 * with colors, border and shape taken from the props. The lambda overload builds the layout. The
 * deprecated callbacks overload only forwards to it. A preview draws one button for each props
 * value the mock provider yields, on a white, padded background.
 */
package com.evviren.sign.in_.with.google.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Built once at file level, so every recomposition reuses the same Roboto Medium family for the
 * label.
 */
private val fontFamily: FontFamily = FontFamily(
    Font(
        resId = R.font.roboto_medium,
    )
)

/**
 * Start padding is only 2dp because the icon adds its own 10dp inset; with the default 0dp
 * vertical padding, the 40dp icon sets the content height.
 */
@Composable
fun SignInWithGoogleButton(
    props: SignInWithGoogleButtonProps,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    verticalContentPadding: Dp = 0.dp,
) = Button(
    onClick = onClick,
    modifier = modifier,
    colors = props.colors(),
    border = props.borderStroke,
    contentPadding = PaddingValues(
        start = 2.dp,
        top = verticalContentPadding,
        bottom = verticalContentPadding,
        end = 12.dp
    ),
    shape = props.shape,
) {
    // Size comes before padding, so the image fills a 40dp box and the icon is drawn in the 20dp
    // left after 10dp on each side. A null contentDescription makes screen readers skip it,
    // leaving the label to carry the meaning.
    Image(
        painter = painterResource(id = R.drawable.ic_google),
        contentDescription = null,
        modifier = Modifier
            .size(40.dp)
            .padding(
                all = 10.dp,
            )
    )

    Text(
        text = props.text,
        modifier = Modifier,
        textAlign = TextAlign.Center,
        style = TextStyle.Default.copy(
            fontSize = 14.sp,
            fontFamily = fontFamily,
        ),
    )
}

/**
 * Passes every other argument through unchanged, so both overloads draw the same button.
 */
@Deprecated(message = "Use version with lambda")
@Composable
fun SignInWithGoogleButton(
    props: SignInWithGoogleButtonProps,
    callbacks: SignInWithGoogleCallbacks,
    modifier: Modifier = Modifier,
    verticalContentPadding: Dp = 0.dp,
) = SignInWithGoogleButton(
    props = props,
    onClick = { callbacks.onSignInWithGoogleClick() },
    modifier = modifier,
    verticalContentPadding = verticalContentPadding,
)

/**
 * Uses the no-op mock callbacks, so a tap in the preview does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun SignInWithGoogleButtonPreview(
    @PreviewParameter(SignInWithGoogleButtonMocks::class)
    props: SignInWithGoogleButtonProps
) = SignInWithGoogleButton(
    props = props,
    callbacks = SignInWithGoogleCallbacksMock,
    modifier = Modifier
        .background(Color.White)
        .padding(12.dp),
)
