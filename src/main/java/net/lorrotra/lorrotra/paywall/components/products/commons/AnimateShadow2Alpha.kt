/*
 * Fades out the second shadow's alpha: it waits, then animates the alpha to 0f.
 */
package net.lorrotra.lorrotra.paywall.components.products.commons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.delay

internal suspend fun animateShadow2Alpha(
    shadow2AlphaAnim: Animatable<Float, AnimationVector1D>
) {
    // This waits 365 ms before the fade, so the call finishes no sooner than 365 ms after it
    // starts.
    delay(365)
    shadow2AlphaAnim.animateTo(
        0f,
        200
    )
}
