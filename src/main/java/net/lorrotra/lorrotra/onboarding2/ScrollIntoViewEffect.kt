/*
 * Scrolls a region into view by calling the requester three times, after staggered delays, and
 * does nothing when `animate` is false.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.delay

private class ScrollIntoViewEffect(
    private val animate: Boolean,
    private val bottomInset: Int,
    private val requester: BringIntoViewRequester
) {
    suspend fun run() {
        if (!animate) return
        // This zero-width rectangle runs from 0 down to `bottomInset`, so each request asks that
        // the strip of that height from the top of the target be visible.
        val scrollOffset = Rect(top = 0f, left = 0f, right = 0f, bottom = bottomInset.toFloat())
        repeat(3) {
            // The delays are 50, 250 and 500 ms, so the requests fire at about 50, 300 and 800 ms
            // after `run` starts.
            delay(timeMillis = if (it == 0) 50L else 250L * it)
            requester.bringIntoView(scrollOffset)
        }
    }
}
