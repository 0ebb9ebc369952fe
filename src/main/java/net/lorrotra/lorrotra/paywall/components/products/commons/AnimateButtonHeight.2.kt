package net.lorrotra.lorrotra.paywall.components.products.commons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp

/**
 * Always targets the fixed ButtonHeight; callers cannot pick a height.
 */
internal suspend fun animateButtonHeight(
    buttonHeightAnim: Animatable<Dp, AnimationVector1D>
) = buttonHeightAnim.animateTo(
    ButtonHeight,
    200,
)
