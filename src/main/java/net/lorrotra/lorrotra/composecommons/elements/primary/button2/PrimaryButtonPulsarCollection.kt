/*
 * Runs two staggered waves of pulses over the button and draws all four pulses each frame. Each
 * wave pairs a pulse that spreads to full width with one that stops halfway. animateValues
 * suspends until every pulse coroutine finishes, because they are all launched inside one
 * coroutineScope.
 */
package net.lorrotra.lorrotra.composecommons.elements.primary.button2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.coroutineScope

internal class PrimaryButtonPulsarCollection(val color: Color) {

    private val pulsarDuration = 700.milliseconds
    private val items = listOf(
        listOf(
            PrimaryButtonPulsar(color, pulsarDuration, horizontalOffsetFactor = 0f),
            PrimaryButtonPulsar(color, pulsarDuration, horizontalOffsetFactor = 0.5f),
        ),
        listOf(
            PrimaryButtonPulsar(color, pulsarDuration, horizontalOffsetFactor = 0f),
            PrimaryButtonPulsar(color, pulsarDuration, horizontalOffsetFactor = 0.5f),
        ),
    )
    /**
     * Flattened once at construction so draw can walk all four pulses without nested loops.
     */
    private val flatten = items.flatten()

    suspend fun animateValues(delay: Duration, initialHorizontalPadding: Dp) {
        coroutineScope {
            // 700 ms × 0.7 gives 490 ms, so the second wave starts before the first has faded out.
            val intervalDelay =
                (pulsarDuration.inWholeMilliseconds * 0.7f).toInt().milliseconds
            // Wave i waits delay plus i intervals: wave 0 starts at delay and wave 1 at delay +
            // 490 ms.
            items.forEachIndexed { i, pulsarList ->
                pulsarList.forEach {
                    it.animateValues(
                        scope = this,
                        delay = delay + (intervalDelay * i),
                        initialHorizontalPadding = initialHorizontalPadding,
                    )
                }
            }
        }
    }

    fun draw(scope: DrawScope, verticalPadding: State<Dp>) {
        // Drawn in list order, so later pulses paint over earlier ones where they overlap.
        flatten.forEach { it.draw(scope, verticalPadding) }
    }
}
