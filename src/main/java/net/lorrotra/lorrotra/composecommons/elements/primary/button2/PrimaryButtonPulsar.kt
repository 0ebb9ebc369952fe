/*
 * Animates one translucent rounded rectangle that widens and fades out, then paints it inside a
 * DrawScope. animateValues launches two coroutines in the caller's scope. One drives the
 * horizontal padding and the other drives the alpha, and both wait for the same delay and use the
 * same tween length. draw reads their current values together with a vertical padding state
 * supplied by the caller. Nothing shows until animateValues runs, because alpha starts at zero.
 */
package net.lorrotra.lorrotra.composecommons.elements.primary.button2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws pulse animation on PrimaryButton2 background
 *
 * @param duration animation duration
 * @param horizontalOffsetFactor target horizontal padding of the pulsar
 * as a fraction of the initial horizontal padding.
 */
internal class PrimaryButtonPulsar(
    private val color: Color,
    private val duration: Duration,
    private val horizontalOffsetFactor: Float = 0f,
) {

    /**
     * Starts at 0, so draw paints a fully transparent rectangle until the alpha coroutine snaps it
     * to 0.5.
     */
    private val alpha = Animatable(0f)
    private val horizontalPadding = Animatable(0.dp, Dp.VectorConverter)

    fun animateValues(scope: CoroutineScope, delay: Duration, initialHorizontalPadding: Dp) {
        scope.launch {
            delay(delay)
            // Snapping first restarts the inset from the button's padding each time, even if an
            // earlier run is still animating.
            horizontalPadding.snapTo(initialHorizontalPadding)
            // The target is the factor times the initial inset. With 24.dp and factor 0.5 it
            // settles at 12.dp. With factor 0 it spreads to the full width.
            horizontalPadding.animateTo(
                targetValue = 0.dp + horizontalOffsetFactor * initialHorizontalPadding,
                animationSpec = tween(duration.inWholeMilliseconds.toInt()),
            )
        }
        scope.launch {
            delay(delay)
            // Each pulse starts at half opacity and fades linearly in time to invisible over the
            // same duration as the padding change.
            alpha.snapTo(0.5f)
            alpha.animateTo(
                targetValue = 0f,
                animationSpec = tween(duration.inWholeMilliseconds.toInt()),
            )
        }
    }

    fun draw(scope: DrawScope, verticalPadding: State<Dp>) {
        with(scope) {
            val currentVerticalPadding = verticalPadding.value.toPx()
            val currentHorizontalPadding = horizontalPadding.value.toPx()
            val currentAlpha = alpha.value
            // Insets apply on both sides, so a 200px-wide canvas with 24px horizontal padding
            // gives a 152px-wide rectangle starting at x = 24.
            drawRoundRect(
                color = color.copy(alpha = currentAlpha),
                topLeft = Offset(
                    x = currentHorizontalPadding,
                    y = currentVerticalPadding,
                ),
                size = Size(
                    width = size.width - 2 * currentHorizontalPadding,
                    height = size.height - 2 * currentVerticalPadding,
                ),
                cornerRadius = CornerRadius(10.dp.toPx(), 10.dp.toPx()),
            )
        }
    }
}
