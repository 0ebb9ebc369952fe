/*
 * Draws the onboarding continue button and fades it in or out as the state leaves or enters
 * Hidden. It maps the screen's button state onto the shared primary button's states. The button is
 * padded clear of the bottom and side system bars and the display cutout. It reports its measured
 * height through onSizeChanged so callers can lay out content around it.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.composecommons.elements.primary.button3.PrimaryButton3
import net.lorrotra.lorrotra.composecommons.elements.primary.button3.PrimaryButton3State
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors

@Composable
fun OnboardingContinueButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState.Normal,
    onSizeChanged: (Int) -> Unit = {},
) {
    // Hidden is the only state that removes the button. Both transitions run over 400 ms with no
    // delay, fading in from alpha 0 and out to alpha 0.
    AnimatedVisibility(
        visible = state != ButtonState.Hidden,
        enter = fadeIn(tween(durationMillis = 400, delayMillis = 0), 0f),
        exit = fadeOut(tween(durationMillis = 400, delayMillis = 0), 0f),
        modifier = modifier
    ) {
        // Modifier order matters here. The inset padding is outermost, so the height passed to
        // onSizeChanged leaves out the system bar and cutout insets but includes the vertical
        // margin and the button itself. Remembering the callback keyed on onSizeChanged keeps one
        // lambda instance until the caller passes a different callback.
        PrimaryButton3(
            stringResource(R.string._continue),
            onClick,
            Modifier
                .windowInsetsPadding(
                    WindowInsets.systemBars
                        .union(WindowInsets.displayCutout)
                        .only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal)
                )
                // Reports the measured height of the button area.
                .onGloballyPositioned(
                    remember(onSizeChanged) {
                        { coordinates: LayoutCoordinates -> onSizeChanged(coordinates.size.height) }
                    }
                )
                .padding(vertical = dimensionResource(R.dimen.margin_16_32))
                .padding(horizontal = 4.dp)
                .fillMaxWidth()
                .widthIn(max = Dp(OnboardingShapes.maxSheetHeight)),
            state = when (state) {
                ButtonState.Normal -> PrimaryButton3State.Enabled
                ButtonState.Disabled -> PrimaryButton3State.Disabled
                ButtonState.Progress -> PrimaryButton3State.Progress
                // Content is still drawn while the exit fade runs, so a hidden button keeps its
                // enabled look as it disappears. This branch also keeps the when exhaustive.
                ButtonState.Hidden -> PrimaryButton3State.Enabled
            },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = LegacyColors.timeline,
                contentColor = Color.White,
                disabledBackgroundColor = LegacyColors.slightlyLightGray,
                disabledContentColor = Color.White,
            ),
        )
    }
}
