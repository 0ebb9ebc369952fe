/*
 * Animates a button's width over a 200 ms tween; callers can pass the target as a Dp.
 */
package net.lorrotra.lorrotra.paywall.components.products.commons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal suspend fun animateButtonWidth(
    buttonWidthAnim: Animatable<Dp, AnimationVector1D>,
    animatedButtonWith: Dp
) = buttonWidthAnim.animateTo(
    animatedButtonWith, tween(200)
)

/**
 * This overload reads the Float as a dp count, so 120f targets 120.dp.
 */
internal suspend fun animateButtonWidth(
    buttonWidthAnim: Animatable<Dp, AnimationVector1D>,
    width: Float
) = buttonWidthAnim.animateTo(
    width.dp,
    tween(200),
)
