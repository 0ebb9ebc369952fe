package net.lorrotra.lorrotra.paywall.components.products.commons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp

/**
 * Returns the AnimationResult. A later animateTo on the same Animatable cancels this call.
 */
internal suspend fun animateButtonWidth(
    buttonWidthAnim: Animatable<Dp, AnimationVector1D>,
    animatedButtonWith: Dp
) = buttonWidthAnim.animateTo(
    animatedButtonWith, 200
)
