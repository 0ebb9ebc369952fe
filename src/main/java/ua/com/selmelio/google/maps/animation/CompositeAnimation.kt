/*
 * Runs child animations in parallel over the longest child's duration. Each child's progress is
 * scaled by its share of that duration and capped at 1.
 */
package ua.com.selmelio.google.maps.animation

class CompositeAnimation(
    private val animations: List<Animation>
) : Animation {
    companion object {
        fun from(vararg animations: Animation): CompositeAnimation {
            return CompositeAnimation(animations.toList())
        }
    }

    private val duration = animations.maxOf { it.duration() }

    /**
     * Example: durations 200 and 500 give ratios 0.4 and 1, so overall progress 0.2 drives the
     * first child at 0.5.
     */
    private val ratios = animations.map { animation ->
        animation.duration().toFloat() / duration()
    }

    override fun duration(): Long {
        return duration
    }

    override fun updateAnimation(progress: Float) {
        animations.forEachIndexed { index, animation ->
            val newProgress = (progress / ratios[index]).coerceAtMost(1f)
            animation.updateAnimation(newProgress)
        }
    }
}
