/*
 * Suspends until the first shadow's width animatable reaches the given Dp, using an animateTo call
 * that takes 565 as its second argument.
 */
package net.lorrotra.lorrotra.paywall.components.products.commons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp

internal suspend fun animateShadow1Width(
    shadow1WidthAnim: Animatable<Dp, AnimationVector1D>,
    animatedShadow1With: Dp
) = shadow1WidthAnim.animateTo(
    animatedShadow1With, 565
)
