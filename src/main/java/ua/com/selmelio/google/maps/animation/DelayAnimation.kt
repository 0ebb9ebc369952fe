/*
 * A fixed pause within a chain, 500 ms by default; its updates draw nothing.
 */
package ua.com.selmelio.google.maps.animation

class DelayAnimation(
    private val delayInMillis: Long = 500L
) : Animation {
    override fun duration(): Long {
        return delayInMillis
    }

    override fun updateAnimation(progress: Float) {
        // do nothing
    }
}
