/*
 * Draws one step of a vertical onboarding timeline: a circular icon with an optional connector
 * line below it, beside a title and description. On first appearance the whole row slides down
 * from 6 dp above into place over 1200 ms. The icon animates in two stages: a ring sweeps to a
 * full circle over 1500 ms, and only when it finishes does the check image grow from 0 to 22 dp
 * over 800 ms. The visibility flags use rememberSaveable, so after restoration the animations
 * start at their end values.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme._14spW400
import net.lorrotra.lorrotra.composecommons.theme._9spW700

/**
 * The Row takes its tallest child's intrinsic height, which lets the connector Spacer's weight(1f)
 * stretch it down beside the whole text column.
 */
@Composable
fun OnboardingTrackingStep(
    props: OnboardingTrackingStepProps,
    modifier: Modifier = Modifier
) {
    var titleVisible by rememberSaveable { mutableStateOf(false) }

    // Starts at -6 dp while titleVisible is false and eases to 0 once the effect below sets the
    // flag.
    val animatedTitleOffset = animateDpAsState(
        targetValue = if (titleVisible) 0.dp else (-6).dp,
        animationSpec = tween(durationMillis = 1200),
        label = "OnboardingTrackingStep.animatedTitleTopScaleY"
    )

    // Runs after the first composition, so the offset has a start value to animate from; a new id
    // restarts the effect, but the flag is already true.
    LaunchedEffect(key1 = props.id) {
        titleVisible = true
    }

    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth()
            .padding(horizontal = 22.dp)
            .graphicsLayer {
                // Moving the row in the graphics layer shifts only its drawing, not its measured
                // size or its neighbours' positions.
                this.translationY = animatedTitleOffset.value.toPx()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnimatedIcon(props)
            // The last step has no connector, so the timeline ends at its icon.
            if (!props.last) {
                // Vertical connector line down to the next step
                Spacer(
                    modifier = Modifier
                        .width(22.dp)
                        .weight(1f)
                        .drawBehind {
                            // The 12 dp inset at each end leaves gaps at the icons; in a 60 dp
                            // tall spacer the line runs from 12 to 48 dp.
                            val margin = 12.dp
                            val x = size.center.x
                            drawLine(
                                color = LegacyColors.lightGray,
                                start = Offset(x = x, y = margin.toPx()),
                                end = Offset(
                                    x = x,
                                    y = size.height - margin.toPx()
                                ),
                                strokeWidth = 2.dp.toPx(),
                                cap = StrokeCap.Round
                            )
                        }
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        // The 24 dp bottom padding spaces the steps apart and, through the intrinsic height, also
        // lengthens the connector.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(bottom = 24.dp)
        ) {
            Text(
                text = props.title,
                color = LegacyColors.newlyAccent,
                style = MaterialTheme.typography._9spW700
            )
            Text(
                text = props.description,
                color = Color.Black,
                style = MaterialTheme.typography._14spW400
            )
        }
    }
}

/**
 * Draws a ring as an arc whose sweep follows a progress animation, with a check image centred
 * inside that grows once the ring closes.
 */
@Composable
private fun AnimatedIcon(onboardingTrackingStepProps: OnboardingTrackingStepProps) {
    val size = 22.dp
    var circleVisible by rememberSaveable { mutableStateOf(false) }
    var sizeVisible by rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(key1 = onboardingTrackingStepProps.id) {
        // Once the check has appeared, the ring is not started again; setting the flag after
        // composition makes the arc animate from 0.
        if (!sizeVisible) circleVisible = true
    }

    // Its finishedListener sets sizeVisible, which chains the check image's growth after the ring.
    val animatedCircleProgressState: State<Float> = animateFloatAsState(
        targetValue = if (circleVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 1500, easing = LinearEasing),
        label = "animatedCircleRatio",
        finishedListener = {
            sizeVisible = true
        }
    )

    val animatedSize = animateDpAsState(
        targetValue = if (sizeVisible) size else 0.dp,
        animationSpec = tween(durationMillis = 800, easing = LinearEasing),
        label = "animatedSize"
    )

    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .size(size)
            .drawWithCache {
                // drawWithCache recomputes these values only when the size changes, while
                // onDrawBehind reads the progress on each draw, so the arc redraws without
                // recomposition.
                val strokeSize = 2.5f.dp.toPx()

                // A stroke is centred on its path, so the arc is inset by half the stroke width
                // and shrunk by the full width; on a 22 dp box with a 2.5 dp stroke, it spans 19.5
                // dp starting 1.25 dp in.
                val topLeft = strokeSize.run { Offset(x = this / 2, y = this / 2) }
                val progressArcSize = this.size.run {
                    Size(
                        width = width - strokeSize,
                        height = height - strokeSize
                    )
                }

                onDrawBehind {
                    // Starting at -90 degrees puts the start at the top; progress 0.5 sweeps 180
                    // degrees clockwise.
                    drawArc(
                        color = LegacyColors.newlyAccent,
                        startAngle = -90f,
                        sweepAngle = animatedCircleProgressState.value * 360f,
                        useCenter = false,
                        topLeft = topLeft,
                        size = progressArcSize,
                        style = Stroke(width = strokeSize, cap = StrokeCap.Round)
                    )
                }
            }
    ) {
        // The size follows animatedSize, so the check stays at 0 dp until the ring finishes.
        Image(
            painter = painterResource(id = R.drawable.ic_onboarding_tracking_step_check),
            contentDescription = null,
            modifier = Modifier
                .size(animatedSize.value)
        )
    }
}
