package net.lorrotra.lorrotra.onboarding2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

/**
 * Suspends while it animates the scroll over 500 ms to maxValue, the farthest reachable position.
 */
suspend fun scrollToEnd(scrollState: ScrollState) {
    scrollState.animateScrollTo(
        scrollState.maxValue,
        animationSpec = tween(durationMillis = 500),
    )
}
