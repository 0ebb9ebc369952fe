/*
 * Plays child animations one after another within a single progress range. Each child gets a slice
 * of 0..1 in proportion to its duration, and updateAnimation maps the overall progress into that
 * slice. A child whose slice has passed gets one final update at 1, so a skipped frame still
 * finishes it.
 */
package ua.com.selmelio.google.maps.animation

class ChainAnimation(
    private val animations: List<Animation>
) : Animation {
    private data class AnimationWithData(
        val animation: Animation,
        val fromProgress: Float,
        val toProgress: Float,
        var renderFinished: Boolean = false
    )

    companion object {
        fun from(vararg animations: Animation): ChainAnimation {
            return ChainAnimation(animations.toList())
        }
    }

    private val duration = animations.sumOf { it.duration() }

    /**
     * Example: durations 100 and 300 give the slices 0..0.25 and 0.25..1.
     */
    private val animationsWithData = run {
        var progress = 0f
        animations.map { animation ->
            val fromProgress = progress / duration()
            progress += animation.duration().toFloat()
            val toProgress = progress / duration()
            AnimationWithData(animation, fromProgress, toProgress)
        }
    }

    override fun duration(): Long {
        return duration
    }

    override fun updateAnimation(progress: Float) {
        animationsWithData.forEach { animationWithData ->
            val fromProgress = animationWithData.fromProgress
            val toProgress = animationWithData.toProgress
            val animation = animationWithData.animation
            // Progress of exactly 1 falls in no slice, so the last child is finished by the branch
            // below.
            if (progress >= fromProgress && progress < toProgress) {
                val newProgress = (progress - fromProgress) / (toProgress - fromProgress)
                animation.updateAnimation(newProgress)
            } else if (progress >= toProgress && !animationWithData.renderFinished) {
                animationWithData.renderFinished = true
                animation.updateAnimation(1f)
            }
        }
    }
}
