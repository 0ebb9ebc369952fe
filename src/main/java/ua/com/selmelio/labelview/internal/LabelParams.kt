/*
 * Derives all sizes and distances of the label from one icon-size dimension resource, along with
 * fixed durations and wall-clock helpers that put the endless flight in step with multiples of
 * movingAnimationDuration.
 */
package ua.com.selmelio.labelview.internal

import android.content.res.Resources
import ua.com.selmelio.labelview.R

internal class LabelParams(res: Resources) {

    val iconSize: Int = res.getDimensionPixelOffset(R.dimen.label_view_icon_size)
    val width = 2 * iconSize
    val height = iconSize
    val cornerRadius = height

    val initialIconPosition = width - cornerRadius
    val iconRunningDistance = width + cornerRadius

    val recoloringDuration = 300L
    val movingAnimationDuration = 600L
    /**
     * This is the time to cover cornerRadius at the icon's speed. With iconSize 40 it is 40 / 120
     * * 600 = 200 ms.
     */
    val expandingAnimationDuration = (cornerRadius.toFloat() / iconRunningDistance * movingAnimationDuration).toLong()

    fun durationOfOneTimeMoving(fromX: Int, toX: Int): Long {
        // Duration grows with distance at iconRunningDistance per movingAnimationDuration, and a
        // backward move gives 0. With iconSize 40, moving from 0 to 80 takes 600 * 80 / 120 = 400
        // ms.
        return (movingAnimationDuration.toFloat() * (toX - fromX.coerceAtMost(toX)) / iconRunningDistance).toLong()
    }

    fun startDelayOfCyclicFlying(): Long = movingAnimationDuration - System.currentTimeMillis() % movingAnimationDuration

    /**
     * Gives where a clock-phased pass would be now. With 300 ms left to the next boundary, the
     * result is 80 - 120 / 600 * 300 = 20, and it ranges from -iconSize to width.
     */
    fun resumedFlyingPosition(): Int = width - (iconRunningDistance.toFloat() / movingAnimationDuration * startDelayOfCyclicFlying()).toInt()
}
