/*
 * Suspends while a button's height animatable moves to the shared AnimatedButtonHeight target over
 * a 200 ms tween.
 */
package net.lorrotra.lorrotra.paywall.components.products.commons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

internal suspend fun animateButtonHeight(buttonHeightAnim: Animatable<Dp, AnimationVector1D>) =
    buttonHeightAnim.animateTo(
        AnimatedButtonHeight, tween(200)
    )
