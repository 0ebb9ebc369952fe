/*
 * Launches four concurrent coroutines in the caller's scope, one each for the width and alpha of
 * two shadows, so all four animations run together.
 */
package net.lorrotra.lorrotra.paywall.components.products.commons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.animateShadows(
    shadow1WidthAnim: Animatable<Dp, AnimationVector1D>,
    animatedShadow1With: Dp,
    shadow1AlphaAnim: Animatable<Float, AnimationVector1D>,
    shadow2WidthAnim: Animatable<Dp, AnimationVector1D>,
    animatedShadow2With: Dp,
    shadow2AlphaAnim: Animatable<Float, AnimationVector1D>,
): Job {
    launch { animateShadow1Width(shadow1WidthAnim, animatedShadow1With) }
    launch { animateShadow1Alpha(shadow1AlphaAnim) }
    launch { animateShadow2Width(shadow2WidthAnim, animatedShadow2With) }
    // Only the second shadow's alpha job is returned, so joining it does not wait for the other
    // three, and cancelling it leaves them running.
    return launch { animateShadow2Alpha(shadow2AlphaAnim) }
}
