/*
 * Drives an Animation from wall-clock time. Each frame derives progress from elapsed time, applies
 * it on the main dispatcher and records it in the AnimatorState. The loop ends once progress
 * reaches 1 or the coroutine is cancelled.
 */
package ua.com.selmelio.google.maps.animator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

import ua.com.selmelio.google.maps.animation.Animation

internal class StateAnimator(
    private val animation: Animation,
    private val state: AnimatorState = AnimatorState()
) {
    /**
     * A non-positive duration becomes 1 ms, so the division below always has a positive divisor.
     */
    private val duration = animation.duration().takeIf { it > 0 } ?: 1L

    suspend fun animate() {
        // The start is backdated by the saved progress so a restored run resumes: with duration
        // 500 and progress 0.4, the start is 200 ms ago.
        val startMillis =
            System.currentTimeMillis() - duration.toDouble() * state.progress
        var currentTimeProgress = 0f
        coroutineScope {
            while (isActive) {
                currentTimeProgress = (System.currentTimeMillis() - startMillis).toFloat()
                val normalizedProgress = ((currentTimeProgress / duration).coerceAtMost(MaxProgressValue))
                withContext(Dispatchers.Main) {
                    animation.updateAnimation(normalizedProgress)
                }
                state.progress = normalizedProgress
                if (state.progress == MaxProgressValue) break
                delay(FrameDelayInMilliseconds)
            }
        }
    }

    companion object {
        private const val MaxProgressValue = 1f
        private const val FrameDelayInMilliseconds = 30L
    }
}
