/*
 * A timed animation: a duration in milliseconds, plus updates driven by a progress fraction.
 */
package ua.com.selmelio.google.maps.animation

interface Animation {
    fun duration(): Long

    fun updateAnimation(progress: Float)
}
