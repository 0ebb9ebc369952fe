/*
 * Draws a timeline step marker as a 32dp circle whose look depends on the step state: a filled
 * accent disc for passed, that disc inside a wider light-accent ring for current, and an accent
 * outline on the window background for next. FlyingCircle reads the theme colors and builds a
 * blurred shadow paint once per cache. Each draw then paints the shadow first and the state's
 * circles over it.
 */
package net.lorrotra.lorrotra.paywall2.elements.timeline.item

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme.accentLight
import net.lorrotra.lorrotra.composecommons.theme.windowBackground
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

internal val FlyingCircleBackgroundRadius = 16.dp
/**
 * Equals 32dp and sizes the Spacer, so the current state's 21dp ring reaches 5dp past each edge of
 * that box.
 */
internal val FlyingCircleBackgroundDiameter = FlyingCircleBackgroundRadius * 2
private val CurrentItemIndicatorOffset = 5.dp
private val ShadowOffset = 2.dp
private val IconShadowColor = Color.Black.copy(alpha = 0.23f)
private val NextStepStrokeWidth = 2.dp

@Composable
internal fun FlyingCircle(
    state: TimelineItemProps.State,
) {
    val isCurrent = state == TimelineItemProps.State.Current

    val accentLight = MaterialTheme.colors.accentLight
    val windowBackground = MaterialTheme.colors.windowBackground

    Spacer(
        modifier = Modifier
            .size(2 * FlyingCircleBackgroundRadius)
            .drawWithCache(
                remember<CacheDrawScope.() -> DrawResult>(isCurrent, state, accentLight, windowBackground) {
                    {
                        val paint = shadowPaint()
                        // The shadow goes first so the circles cover it, leaving only its offset,
                        // blurred lower edge visible.
                        onDrawBehind {
                            drawShadow(isCurrent, paint)
                            drawContent(
                                state = state,
                                accentLight = accentLight,
                                backgroundColor = windowBackground,
                            )
                        }
                    }
                },
            ),
    )
}

// Blurred paint for the soft drop shadow under the circle.
private fun CacheDrawScope.shadowPaint(): Paint {
    val paint = Paint()
    val frameworkPaint = paint.asFrameworkPaint()
    // Blur radius equals the 2dp shadow offset, converted to pixels with this scope's density.
    frameworkPaint.maskFilter = BlurMaskFilter(
        ShadowOffset.toPx(),
        BlurMaskFilter.Blur.NORMAL,
    )
    frameworkPaint.color = IconShadowColor.toArgb()
    return paint
}

private fun DrawScope.drawShadow(hasOuterRing: Boolean, paint: Paint) {
    // For the current state the shadow matches the outer ring, 16dp + 5dp = 21dp; the other states
    // use 16dp.
    val bgRadius = FlyingCircleBackgroundRadius.toPx() + if (hasOuterRing) {
        CurrentItemIndicatorOffset.toPx()
    } else {
        0f
    }

    // The blur mask lives on the framework paint, so the circle is drawn with that Paint straight
    // on the canvas.
    drawIntoCanvas {
        it.drawCircle(
            center = size.center + Offset(0f, ShadowOffset.toPx()),
            radius = bgRadius,
            paint = paint,
        )
    }
}

private fun DrawScope.drawContent(
    state: TimelineItemProps.State,
    accentLight: Color,
    backgroundColor: Color,
) {
    when (state) {
        TimelineItemProps.State.Passed -> drawPassedStep()
        TimelineItemProps.State.Current -> drawCurrentStep(accentLight)
        TimelineItemProps.State.Next -> drawNextStep(backgroundColor)
    }
}

private fun DrawScope.drawPassedStep() {
    drawCircle(
        color = LegacyColors.accent,
        radius = FlyingCircleBackgroundRadius.toPx(),
    )
}

private fun DrawScope.drawCurrentStep(accentLight: Color) {
    // The 21dp light ring comes first; the 16dp accent disc drawn next covers its middle, leaving
    // a 5dp band.
    drawCircle(
        color = accentLight,
        radius = (CurrentItemIndicatorOffset + FlyingCircleBackgroundRadius).toPx(),
    )
    drawCircle(
        color = LegacyColors.accent,
        radius = FlyingCircleBackgroundRadius.toPx(),
    )
}

private fun DrawScope.drawNextStep(backgroundColor: Color) {
    drawCircle(
        color = LegacyColors.accent,
        radius = FlyingCircleBackgroundRadius.toPx(),
        center = center,
    )
    // This background disc of 16dp - 2dp = 14dp covers the accent disc's inside, leaving a 2dp
    // accent outline.
    drawCircle(
        color = backgroundColor,
        radius = (FlyingCircleBackgroundRadius - NextStepStrokeWidth).toPx(),
        center = center,
    )
}

@DarkLightPreview
@Composable
private fun FlyingCirclePreview(
    @PreviewParameter(FlyingCirclePreviewParameterProvider::class)
    state: TimelineItemProps.State,
) {
    // The theme supplies the MaterialTheme colors that FlyingCircle reads.
    LorrotraTheme {
        FlyingCircle(
            state = state,
        )
    }
}
