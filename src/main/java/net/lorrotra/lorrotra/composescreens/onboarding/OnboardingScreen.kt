/*
 * Shows a paged onboarding flow: each page has a Lottie animation above a centred title and
 * description, and a bottom button moves to the next page or, on the last page, calls the skip
 * callback. OnboardingScreen first measures every page's info text, the indicators and the button
 * with MeasureContentParts. It then passes the tallest text size and the control sizes, together
 * with the screen size in dp, to Content. Content uses these numbers to decide how tall the
 * animation area is and how large the bottom margin is. One PagerState is shared: the button moves
 * forward, and system back moves backward.
 */
package net.lorrotra.lorrotra.composescreens.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

import kotlinx.coroutines.launch

import net.lorrotra.lorrotra.composecommons.elements.primary.button3.PrimaryButton3
import net.lorrotra.lorrotra.composecommons.extensions.animateToNextPage
import net.lorrotra.lorrotra.composecommons.extensions.animateToPreviousPage
import net.lorrotra.lorrotra.composecommons.extensions.applyIf
import net.lorrotra.lorrotra.composecommons.extensions.pixelsToDp
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.providers.LocalOnboardingBackgroundColors
import net.lorrotra.lorrotra.composecommons.theme.OnboardingTheme
import net.lorrotra.lorrotra.composecommons.theme._18spW700
import net.lorrotra.lorrotra.composecommons.theme.onOnboardingBackground
import net.lorrotra.lorrotra.composecommons.utils.MeasureContentParts
import net.lorrotra.lorrotra.composescreens.R
import net.lorrotra.lorrotra.composescreens.onboarding.components.Indicators

private val contentHorizontalPadding = 40.dp
private val dividerHeight = 8.dp
/**
 * Bottom spacer height used when the whole layout fits with full margins; the margin is counted
 * twice in the offset sums below.
 */
private val buttonsVerticalMargins = 30.dp
/**
 * Fallback bottom spacer height for screens too short for the full margins.
 */
private val buttonsVerticalMinMargins = 10.dp

@Composable
fun OnboardingScreen(
    texts: OnboardingTexts,
    onSkipClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    // Pages are rebuilt from texts on every recomposition, and the pager's page count comes from
    // their size.
    val pages = OnboardingPage.from(texts)
    val pagerState = rememberPagerState { pages.size }
    // Back is intercepted only after the first page; on page 0 it falls through to the next
    // handler.
    BackHandler(enabled = pagerState.currentPage > 0) {
        scope.launch {
            pagerState.animateToPreviousPage()
        }
    }
    BoxWithConstraints(
        modifier = modifier
    ) {
        // Pixel constraints are converted to dp so they can be compared directly with the measured
        // DpSizes used in Content.
        val screenSize = DpSize(
            width = constraints.maxWidth.pixelsToDp(),
            height = constraints.maxHeight.pixelsToDp()
        )
        // The measured sizes come back in order: one per info text, then the indicators, then the next button.
        MeasureContentParts(
            content = pages.map<OnboardingPage, @Composable () -> Unit> { { InfoText(page = it) } } + listOf<@Composable () -> Unit>(
                {
                    Indicators(pagerState = pagerState)
                },
                {
                    // This copy exists only to be measured, so its click does nothing.
                    ButtonNext(
                        text = texts.next,
                        onClick = {},
                    )
                }
            )
        ) {
            // The last two measured sizes are the indicators and the button, so this sublist holds
            // only the info texts; with no pages the list is empty and maxBy throws.
            val maxInfoTextSize = it.subList(0, it.size - 2).maxBy { it.height }
            Content(
                pages,
                pagerState,
                texts,
                onSkipClick,
                screenSize,
                maxInfoTextSize,
                it[it.size - 2],
                it[it.size - 1]
            )
        }
    }
}

@Composable
private fun Content(
    pages: List<OnboardingPage>,
    pagerState: PagerState,
    texts: OnboardingTexts,
    onSkipClick: () -> Unit,
    screenSize: DpSize,
    maxInfoTextSize: DpSize,
    indicatorsSize: DpSize,
    nextButtonSize: DpSize,
) {
    val colors = LocalOnboardingBackgroundColors.current
    // Height of the controls with full margins, e.g. indicators 8dp + button 48dp + divider 8dp +
    // 2×30dp = 124dp.
    val minControlsAndButtonsCollapsedOffset =
        (indicatorsSize.height + nextButtonSize.height + dividerHeight + buttonsVerticalMargins * 2)
    val minControlsAndButtonsCollapsedMinOffset =
        (indicatorsSize.height + nextButtonSize.height + dividerHeight + buttonsVerticalMinMargins * 2)
    // The animation gets 60% of the height left after the controls, e.g. (800dp − 124dp) × 0.6 =
    // 405.6dp.
    val availableTextSize =
        (screenSize.height - minControlsAndButtonsCollapsedOffset) * 0.6f
    // Total height needed if the animation gets that fixed height, e.g. 124 + text 150 + 405.6 =
    // 679.6dp, which is below 800dp, so the full bottom margin is used.
    val minScreenExpandedOffset = minControlsAndButtonsCollapsedOffset + maxInfoTextSize.height + availableTextSize
    // Same total with minimum margins, e.g. (8 + 48 + 8 + 20) + 150 + 405.6 = 639.6dp.
    val minScreenExpandedMinOffset =
        minControlsAndButtonsCollapsedMinOffset + maxInfoTextSize.height + availableTextSize
    // A layout that fits with minimum margins but not with full margins still gives the animation
    // its fixed height and uses the smaller bottom spacer.
    val buttonPadding = if (minScreenExpandedOffset < screenSize.height) {
        buttonsVerticalMargins
    } else {
        buttonsVerticalMinMargins
    }
    Column(
        modifier = Modifier
            .background(
                brush = Brush.verticalGradient(
                    colors = colors,
                )
            )
            .windowInsetsPadding(WindowInsets.systemBars.union(WindowInsets.displayCutout))
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Swiping is off, so pages change only through the button and back. One neighbouring page
        // on each side stays composed, so its animation is already loaded when it is shown.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f),
            beyondViewportPageCount = 1,
            userScrollEnabled = false
        ) {
            val page = pages[it]
            // Only the selected page's animation plays; neighbouring pages stay composed but
            // paused.
            val isThisPageSelected = it == pagerState.currentPage
            Column {
                TopAnimation(
                    page = page,
                    isPlaying = isThisPageSelected,
                    modifier = Modifier
                        .width(screenSize.width)
                        .applyIf(minScreenExpandedMinOffset < screenSize.height) {
                            height(availableTextSize)
                        }
                        .applyIf(minScreenExpandedMinOffset >= screenSize.height) {
                            weight(1f)
                        }
                )
                // Uses the same InfoText as the measurement pass, so the measured heights match
                // what is drawn.
                InfoText(page = pages[it])
            }
        }
        Column(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(dividerHeight))
            BottomButtons(
                texts = texts,
                state = pagerState,
                onSkipClick = onSkipClick,
                modifier = Modifier
            )
            // Bottom margin chosen from the fit check above.
            Spacer(modifier = Modifier.height(buttonPadding))
        }
    }
}

@Composable
private fun TopAnimation(
    page: OnboardingPage,
    isPlaying: Boolean,
    modifier: Modifier,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(page.animationRes))
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        isPlaying = isPlaying,
        alignment = Alignment.TopCenter,
    )
}

@Composable
private fun InfoText(
    page: OnboardingPage,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = contentHorizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = page.title,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.primaryVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h1
        )
        Spacer(Modifier.height(25.dp))
        Text(
            text = page.description,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onOnboardingBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3
        )
    }
}

@Composable
private fun BottomButtons(
    texts: OnboardingTexts,
    state: PagerState,
    onSkipClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val pageCount = state.pageCount
    val scope = rememberCoroutineScope()
    val lastPageIndex = pageCount - 1
    // currentPage is read during composition, and the click lambda compares against that captured
    // value.
    val currentPage = state.currentPage
    ButtonNext(
        text = texts.next,
        onClick = {
            if (currentPage < lastPageIndex) {
                scope.launch {
                    state.animateToNextPage()
                }
            } else {
                onSkipClick()
            }
        },
        modifier = modifier
    )
}

@Composable
private fun ButtonNext(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same style is used in both the measured and the displayed button, so their heights
    // agree.
    val textStyle = MaterialTheme.typography._18spW700
    PrimaryButton3(
        text = text,
        onClick = onClick,
        modifier = modifier
            .padding(horizontal = 8.dp + dimensionResource(R.dimen.margin_16_32_64))
            .fillMaxWidth(),
        textStyle = textStyle
    )
}

@DarkLightPreview
@Composable
private fun OnboardingScreenPreview() {
    OnboardingTheme {
        // Preview with sample texts and a click callback that does nothing, shown inside the
        // onboarding theme.
        OnboardingScreen(
            texts = previewOnboardingTexts,
            onSkipClick = { },
        )
    }
}
