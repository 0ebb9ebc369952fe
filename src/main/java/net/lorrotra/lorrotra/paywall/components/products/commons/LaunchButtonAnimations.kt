/*
 * Runs a button's width and height animations as two sibling coroutines in the receiver scope, so
 * neither one waits for the other.
 */
package net.lorrotra.lorrotra.paywall.components.products.commons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Starts width and height animations side by side; returns the height animation's job.
internal fun CoroutineScope.launchButtonAnimations(
    buttonWidthAnim: Animatable<Dp, AnimationVector1D>,
    animatedButtonWith: Dp,
    buttonHeightAnim: Animatable<Dp, AnimationVector1D>
): Job {
    // The width job is not returned, so joining the returned job waits only for the height
    // animation, while cancelling the scope stops both.
    launch {
        animateButtonWidth(buttonWidthAnim, animatedButtonWith)
    }
    return launch {
        animateButtonHeight(buttonHeightAnim)
    }
}
