/*
 * Moves the second shadow's width animatable to the given Dp target and returns the result of
 * animateTo once that call finishes.
 */
package net.lorrotra.lorrotra.paywall.components.products.commons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp

internal suspend fun animateShadow2Width(
    shadow2WidthAnim: Animatable<Dp, AnimationVector1D>,
    animatedShadow2With: Dp
) = shadow2WidthAnim.animateTo(
    animatedShadow2With, 565
)
