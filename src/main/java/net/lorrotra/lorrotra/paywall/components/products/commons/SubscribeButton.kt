/*
 * Renders the paywall's subscribe button with a small tip line beneath it, either as a plain
 * primary button or as a natively animated pulsing button, chosen by the animateButton flag. On
 * the animated path, AnimatedNativeButton measures the available width and hands it to
 * AnimatedNativeButtonContent. That function runs an endless coroutine loop that drives six
 * Animatable values, and three stacked ButtonBackground boxes read those values on every frame. A
 * Lottie-based variant instead plays a looping composition behind the label. An Animatable
 * extension turns a plain millisecond duration into a linear tween.
 */
package net.lorrotra.lorrotra.paywall.components.products.commons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lorrotra.lorrotra.composecommons.elements.PrimaryButton
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.paywall.R
import net.lorrotra.lorrotra.paywall.data.PaywallTexts

/**
 * Growth added during a pulse: the button grows 16dp past its base width, and the halos grow 24dp
 * and 48dp past the grown button. For a base width of 300dp, the button reaches 316dp, halo one
 * 340dp and halo two 364dp.
 */
private val AnimatedButtonPlusWidth = 16.dp
private val AnimatedShadow1PlusWidth = 24.dp
private val AnimatedShadow2PlusWidth = 48.dp
/**
 * AnimatedButtonHeight is also the fixed height of the outer container, so the 2dp height growth
 * never pushes the tip text below it.
 */
internal val ButtonHeight = 56.dp
internal val AnimatedButtonHeight = ButtonHeight + 2.dp

/**
 * All durations are in milliseconds. Each halo fade waits 365ms and then runs for 200ms, so it
 * ends together with the 565ms halo width animation.
 */
private const val ButtonScaleAnimDuration = 200
private const val ShadowScaleAnimDuration = 565
private const val ShadowAlphaAnimDuration = 200
private const val ShadowAlphaDelayAnimDuration = 365
private const val ButtonInSmallWidthDuration = 750
private const val ButtonInLargeWidthDuration = 1130

/**
 * Resting opacity of the two halo layers, restored after each pulse fades them to zero.
 */
private const val Shadow1Alpha = 0.25f
private const val Shadow2Alpha = 0.15f


@Composable
fun SubscribeButton(
    texts: PaywallTexts,
    onClick: () -> Unit,
    animateButton: Boolean,
    staticButtonPadding: Dp = 0.dp
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // staticButtonPadding narrows both variants equally on each side, through padding on the
        // static button and through a smaller measured width on the animated one.
        if (animateButton) {
            AnimatedNativeButton(
                text = texts.btnContinueText,
                onClick = onClick,
                contentPadding = staticButtonPadding,
            )
        } else {
            PrimaryButton(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = staticButtonPadding
                    ),
            ) {
                Text(
                    text = texts.btnContinueText,
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.button,
                )
            }
        }
        Spacer(Modifier.height(10.dp))
        // The tip is inset 32dp further than the button on each side, so it sits narrower than the
        // button above it.
        Text(
            text = texts.trialTip,
            modifier = Modifier
                .padding(horizontal = 32.dp + staticButtonPadding),
            color = MaterialTheme.colors.primaryVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.overline.copy(fontSize = 10.sp),
        )
    }

}

@Composable
private fun AnimatedButton(
    texts: PaywallTexts,
    onClick: () -> Unit,
) {
    // rememberLottieComposition starts out with no composition while the raw resource loads, so
    // nothing is drawn behind the label until it arrives.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.btn_subscribe))
    Box(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        ),
        contentAlignment = Alignment.Center,
    ) {
        LottieAnimation(
            composition = composition,
            modifier = Modifier.fillMaxWidth(),
            isPlaying = true,
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.FillBounds,
        )
        Text(
            text = texts.btnContinueText,
            color = MaterialTheme.colors.onPrimary,
            style = MaterialTheme.typography.button,
        )
    }
}

@Composable
private fun AnimatedNativeButton(
    text: String,
    onClick: () -> Unit,
    contentPadding: Dp,
) {
    // The container's height is fixed at the larger animated height and it fills the width, so the
    // animating children never resize the layout around them.
    BoxWithConstraints(
        modifier = Modifier
            .height(AnimatedButtonHeight)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        AnimatedNativeButtonContent(
            text = text,
            onClick = onClick,
            width = maxWidth - contentPadding * 2,
        )
    }
}

@Composable
private fun AnimatedNativeButtonContent(
    text: String,
    onClick: () -> Unit,
    width: Dp,
) {
    // These targets are keyed on width, so they are recomputed whenever the measured width
    // changes.
    val animatedButtonWith = remember(width) { AnimatedButtonPlusWidth + width }
    val animatedShadow1With = remember(width) { AnimatedShadow1PlusWidth + animatedButtonWith }
    val animatedShadow2With = remember(width) { AnimatedShadow2PlusWidth + animatedButtonWith }

    // At rest the halos have the same width as the button and are drawn behind it, so only the
    // button is visible.
    val buttonHeightAnim = remember { Animatable(ButtonHeight, Dp.VectorConverter) }

    val buttonWidthAnim = remember { Animatable(width, Dp.VectorConverter) }
    val shadow1WidthAnim = remember { Animatable(width, Dp.VectorConverter) }
    val shadow2WidthAnim = remember { Animatable(width, Dp.VectorConverter) }

    val shadow1AlphaAnim = remember { Animatable(Shadow1Alpha) }
    val shadow2AlphaAnim = remember { Animatable(Shadow2Alpha) }

    // Endless cycle: widen the button, pulse the shadows twice, shrink the button back and wait.
    LaunchedEffect(Unit) {
        while (true) {
            // coroutineScope returns only after both launched animations finish, so the width and
            // height grow in parallel over 200ms before the halos start.
            coroutineScope {
                launch { buttonWidthAnim.animateTo(animatedButtonWith, ButtonScaleAnimDuration) }
                launch { buttonHeightAnim.animateTo(AnimatedButtonHeight, ButtonScaleAnimDuration) }
            }

            // The halos start from the grown button's edge, not from the base width, so they
            // appear to come out from behind the button.
            shadow1WidthAnim.snapTo(animatedButtonWith)
            shadow2WidthAnim.snapTo(animatedButtonWith)

            // Each of the two pulses takes 565ms and waits for all four children. The widths
            // expand at once while the opacities hold for 365ms and then fall to zero.
            repeat(2) {
                coroutineScope {
                    launch { shadow1WidthAnim.animateTo(animatedShadow1With, ShadowScaleAnimDuration) }
                    launch {
                        delay(ShadowAlphaDelayAnimDuration.toLong())
                        shadow1AlphaAnim.animateTo(0f, ShadowAlphaAnimDuration)
                    }
                    launch { shadow2WidthAnim.animateTo(animatedShadow2With, ShadowScaleAnimDuration) }
                    launch {
                        delay(ShadowAlphaDelayAnimDuration.toLong())
                        shadow2AlphaAnim.animateTo(0f, ShadowAlphaAnimDuration)
                    }
                }

                // Resetting width and opacity after every pulse makes the second pulse start from
                // the same state as the first. The reset halos sit hidden behind the grown button.
                shadow1WidthAnim.snapTo(animatedButtonWith)
                shadow2WidthAnim.snapTo(animatedButtonWith)
                shadow1AlphaAnim.snapTo(Shadow1Alpha)
                shadow2AlphaAnim.snapTo(Shadow2Alpha)
            }

            // The halos drop back to base width while the button is still wide, so they stay
            // covered as it shrinks.
            shadow1WidthAnim.snapTo(width)
            shadow2WidthAnim.snapTo(width)

            coroutineScope {
                launch { buttonWidthAnim.animateTo(width, ButtonScaleAnimDuration) }
                launch { buttonHeightAnim.animateTo(ButtonHeight, ButtonScaleAnimDuration) }
            }
            // One full cycle lasts about 200 + 2×565 + 200 + 750 = 2280ms.
            delay(ButtonInSmallWidthDuration.toLong())
        }
    }

    // Children are drawn in order, outer halo first and the label last, so each layer paints over
    // the one before it. All of them are centred by the parent's content alignment. Reading .value
    // here recomposes on every animation frame.
    ButtonBackground(
        width = shadow2WidthAnim.value,
        height = buttonHeightAnim.value,
        color = MaterialTheme.colors.primary.copy(alpha = shadow2AlphaAnim.value),
    )
    ButtonBackground(
        width = shadow1WidthAnim.value,
        height = buttonHeightAnim.value,
        color = MaterialTheme.colors.primary.copy(alpha = shadow1AlphaAnim.value),
    )
    // Only the solid button takes clicks, and its clickable area follows its animated size.
    ButtonBackground(
        width = buttonWidthAnim.value,
        height = buttonHeightAnim.value,
        color = MaterialTheme.colors.primary,
        modifier = Modifier.clickable(
            onClick = onClick,
        ),
    )
    Text(
        text = text,
        color = MaterialTheme.colors.onPrimary,
        style = MaterialTheme.typography.button,
    )
}

@Composable
private fun ButtonBackground(
    height: Dp,
    width: Dp,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The size comes in from the caller, and the theme's medium shape clips the background colour.
    Box(
        modifier = modifier
            .size(width = width, height = height)
            .background(color, MaterialTheme.shapes.medium),
    )
}


/**
 * Takes a plain Int duration, so calls such as animateTo(target, 200) use this linear tween rather
 * than the member function's default spring.
 */
internal suspend fun <T, V : AnimationVector> Animatable<T, V>.animateTo(
    targetValue: T,
    durationMillis: Int,
): AnimationResult<T, V> = animateTo(targetValue, tween(durationMillis, easing = LinearEasing))


@DarkLightPreview
@Composable
private fun Preview() {
    LorrotraTheme {
        // Shows the animated variant inside the app theme with 16dp padding on each side.
        AnimatedNativeButton(
            text = "Continue",
            onClick = {},
            contentPadding = 16.dp,
        )
    }
}
