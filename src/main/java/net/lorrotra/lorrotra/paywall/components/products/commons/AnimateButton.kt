/*
 * Launches the button's width and height animations as two concurrent coroutines in the caller's
 * scope.
 */
package net.lorrotra.lorrotra.paywall.components.products.commons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.animateButton(
    buttonWidthAnim: Animatable<Dp, AnimationVector1D>,
    width: Float,
    buttonHeightAnim: Animatable<Dp, AnimationVector1D>,
): Job {
    launch { animateButtonWidth(buttonWidthAnim, width) }
    // Only this height job is returned, so joining or cancelling it does not affect the width
    // coroutine.
    return launch { animateButtonHeight(buttonHeightAnim) }
}
