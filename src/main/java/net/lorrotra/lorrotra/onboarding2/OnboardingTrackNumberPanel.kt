/*
 * Lays out the track-number panel: an input field followed either by a list of tracking steps or
 * by an "or" label with a paste action. The two branches cross-fade through trackingStepProgress,
 * so the step list's alpha falls as progress rises while the paste branch's alpha rises with it.
 * The panel's measured height is kept in state. That height, plus trackingStepsOffset and minus a
 * 16dp gap, goes to EnsureCorrectScrollPositionAfterImeDisplay, which asks the scroll parent to
 * bring that area into view when the keyboard appears.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.composecommons.drawVerticalGradient
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors

@Composable
internal fun OnboardingTrackNumberPanel(
    props: OnboardingScreenState,
    trackingStepProgress: Float,
    trackingStepsOffset: Int,
    callbacks: OnboardingMarker2,
    modifier: Modifier = Modifier,
) {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // pixel value is truncated, not rounded
    val mediumGap = with(LocalDensity.current) { 16.dp.toPx().toInt() }
    // Holds the last measured panel height in pixels; it is 0 until the first layout pass, so the
    // first target is only trackingStepsOffset minus the gap.
    val trackingStepsHeight = remember {
        mutableIntStateOf(0)
    }
    // Example: with a 400px panel, an offset of 100 and density 2.625, the gap is 42px and the
    // target is 400 + 100 - 42 = 458.
    EnsureCorrectScrollPositionAfterImeDisplay(
        bringIntoViewRequester,
        trackingStepsHeight.intValue + trackingStepsOffset - mediumGap
    )
    val trackingStatuses = props.items
    Column(
        modifier = modifier
            .padding(horizontal = 12.dp)
            .bringIntoViewRequester(bringIntoViewRequester)
            .onGloballyPositioned {
                // The reported height includes the clipped, gradient-drawn and bottom-padded
                // content, because those modifiers come after this one in the chain; writing it
                // recomposes the panel and refreshes the target above.
                trackingStepsHeight.intValue = it.size.height
            }
            .clip(OnboardingShapes.cornerShape)
            .then(
                if (trackingStatuses.isNotEmpty()) {
                    // The gradient background is drawn only while there are steps to show; the
                    // empty state has no background.
                    Modifier.drawVerticalGradient(gradientColors)
                } else {
                    Modifier
                }
            )
            .padding(bottom = 16.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OnboardingTrackNumberInputField(props, callbacks)
        if (trackingStatuses.isNotEmpty()) {
            // filterIsInstance drops items that are not OnboardingTrackingStepProps, so the list
            // can hold fewer entries than props.items.
            OnboardingTrackingStepList(
                items = trackingStatuses.filterIsInstance<OnboardingTrackingStepProps>(),
                modifier = Modifier.graphicsLayer {
                    compositingStrategy = CompositingStrategy.ModulateAlpha
                    // Fully visible at progress 0 and invisible at 1; at 0.25 the alpha is 0.75.
                    alpha = 1f - trackingStepProgress
                },
            )
        } else {
            Column(
                modifier = Modifier
                    .graphicsLayer {
                        compositingStrategy = CompositingStrategy.ModulateAlpha
                        // Mirrors the step list's fade, so at 0.25 this branch is at alpha 0.25.
                        alpha = trackingStepProgress
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.or_capitalized),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    color = LegacyColors.darkBlue,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center,
                )
                // The paste action is enabled only when the fade-in is exactly 1f; at 0.99 it
                // stays disabled.
                OnboardingPasteTrackNumber(
                    enabled = trackingStepProgress == 1f,
                    callbacks = callbacks,
                    modifier = Modifier,
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun EnsureCorrectScrollPositionAfterImeDisplay(
    bringIntoViewRequester: BringIntoViewRequester,
    targetOffset: Int,
) {
    // Reading this inset state recomposes the function when the keyboard shows or hides.
    val imeVisible = WindowInsets.isImeVisible
    // Keyed only on visibility, so the block restarts when the keyboard toggles and uses the
    // targetOffset captured then; later height changes alone do not repeat the request.
    LaunchedEffect(imeVisible) {
        // once the keyboard is shown, keep the panel area up to the target offset in view
        if (imeVisible) {
            // The zero-width rectangle spans from the top of this node down to targetOffset, so
            // that vertical range is what gets scrolled into view.
            bringIntoViewRequester.bringIntoView(
                Rect(0f, 0f, 0f, targetOffset.toFloat())
            )
        }
    }
}

// background fading out towards the bottom of the panel
private val gradientColors = listOf(
    Color(0xFFF6F6F6).copy(alpha = 1f),
    Color(0xFFF6F6F6).copy(alpha = 1f),
    Color(0xFFF6F6F6).copy(alpha = 0.92f),
    Color(0xFFF6F6F6).copy(alpha = 0.0f),
)
