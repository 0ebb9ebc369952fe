/*
 * Builds the onboarding screen for entering a track number: a navigation entry hosts a screen that
 * reads state from a Hilt view model and sends its ContinueEvent and FinishEvent to the paywall. A
 * cropped background image sits under a centred overlay, which draws a scrolling column and then
 * skip and continue buttons pinned above it. The buttons report their pixel heights through
 * callbacks into shared state, and the column turns those heights into spacers so its content
 * clears the buttons. When submitting becomes enabled, the hints fade, the input panel slides up,
 * the keyboard hides and the column scrolls to its end.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evviren.compose.commons.EventConsumer
import kotlinx.coroutines.launch
import net.lorrotra.lorrotra.composecommons.elements.AppBottomOffset
import net.lorrotra.lorrotra.composecommons.elements.AppTopOffset
import net.lorrotra.lorrotra.composecommons.extensions.pixelsToDp

/**
 * Every tween below uses this duration, so the fade, the slide and the scroll-to-end all run for
 * the same 400 ms.
 */
const val ANIMATION_DURATION_MILLI = 400

/**
 * The holder is captured once here and handed to each composition of the destination, so screen
 * events can reach its delegate.
 */
fun NavGraphBuilder.onboardingTrackNumberScreen(
    navigation: Onboarding2Holder
) {
    composable<OnboardingTrackNumber> {
        OnboardingTrackNumberScreen(
            onboarding2Holder = navigation
        )
    }
}

@Composable
fun OnboardingTrackNumberScreen(
    onboarding2Holder: Onboarding2Holder
) {
    // Scoped to the current navigation entry, so the same view model instance survives
    // recomposition while this destination stays on the back stack.
    val onboardingViewModel = hiltViewModel<OnboardingViewModel2>()

    val uiState by onboardingViewModel.uiState.collectAsStateWithLifecycle()

    // The view model is passed as markers, and the static elements later cast it back to
    // OnboardingViewModel2, so this argument must really be that type.
    OnboardingTrackNumberContent(
        props = uiState,
        markers = onboardingViewModel
    )

    EventConsumer(onboardingViewModel.events) { event ->
        when (event) {
            // The skip button sends ContinueEvent, and the continue button sends FinishEvent once
            // a package is found; both go to the paywall.
            ContinueEvent, FinishEvent -> onboarding2Holder.delegate.goToPaywall()
        }
    }
}

@Composable
fun OnboardingTrackNumberContent(
    props: OnboardingScreenState,
    markers: OnboardingMarker2
) {
    // Children are drawn in order, so the background comes first and the overlay is drawn over it.
    Box(
        modifier = Modifier
    ) {
        OnboardingOverlayBackground()
        OnboardingOverlayElements(
            modifier = Modifier.align(Alignment.Center),
            props = props,
            markers = markers
        )
    }
}

@Composable
fun OnboardingOverlayBackground() {
    // Crop fills the whole screen and trims the edges; a null contentDescription keeps this
    // decorative image out of accessibility.
    Image(
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
        painter = painterResource(R.drawable.onboarding_track_number_input_background),
        contentDescription = null
    )
}

@Composable
fun OnboardingOverlayElements(
    props: OnboardingScreenState,
    markers: OnboardingMarker2,
    modifier: Modifier = Modifier
) {
    // Holds the continue button's reported size and the skip button's reported height. Both start
    // at 0, so the first frame has no extra spacing until the buttons are measured.
    var contentHeightPx by remember { mutableIntStateOf(0) }
    var scrollOffsetPx by remember { mutableIntStateOf(0) }

    // imePadding shrinks the box while the keyboard is open, which keeps the bottom-aligned
    // continue button above it.
    Box(
        modifier = modifier
            .imePadding()
            .padding(
                horizontal = dimensionResource(R.dimen.margin_16_32_64),
                vertical = 0.dp
            )
            .widthIn(max = Dp(OnboardingShapes.maxSheetHeight))
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn before the static elements, so the buttons appear over the scrolling content.
        OnboardingScrollableElements(
            props = props,
            markers = markers,
            scrollOffsetPx = scrollOffsetPx,
            contentHeightPx = contentHeightPx,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
        )

        OnboardingStaticElements(
            scope = this,
            props = props,
            markers = markers,
            onSkipButtonSize = {
                scrollOffsetPx = it
            },
            onContinueButtonSize = {
                contentHeightPx = it
            }
        )
    }
}

@Composable
fun OnboardingScrollableElements(
    props: OnboardingScreenState,
    markers: OnboardingMarker2,
    scrollOffsetPx: Int,
    contentHeightPx: Int,
    modifier: Modifier = Modifier
) {
    // These are saveable, so the measured heights and the hint flag survive activity recreation.
    // hintsVisible is only ever set to false.
    var dynamicLinkListHeightPx by rememberSaveable { mutableIntStateOf(0) }
    var continueButtonHeightPx by rememberSaveable { mutableIntStateOf(0) }
    var hintsVisible by rememberSaveable { mutableStateOf(true) }

    // Goes from 1 to 0 once submitting is enabled. It is used as the alpha of the hints and is
    // also passed to the panel.
    val inputTrackingRatio by animateFloatAsState(
        label = "inputTrackingRatio",
        animationSpec = tween(
            durationMillis = ANIMATION_DURATION_MILLI,
            delayMillis = 0
        ),
        targetValue = if (props.isSubmitEnabled()) 0f else 1f
    )

    // Lifts the panel by the height of everything above it in the hint area. For example, with a
    // 300 px spacer and 120 px top elements, the target is -420 px.
    val inputOffset by animateFloatAsState(
        label = "inputOffset",
        animationSpec = tween(
            durationMillis = ANIMATION_DURATION_MILLI,
            delayMillis = 0
        ),
        targetValue = if (props.isSubmitEnabled())
            -(continueButtonHeightPx + dynamicLinkListHeightPx).toFloat()
        else
            0f,
        // The hints are dropped once the input has moved into place
        finishedListener = {
            hintsVisible = false
        }
    )

    val scrollState = rememberScrollState()

    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on the flag, so this runs on every change, but it only hides the keyboard and scrolls
    // when submitting turns on.
    LaunchedEffect(props.isSubmitEnabled()) {
        if (props.isSubmitEnabled()) {
            keyboardController?.hide()
            scrollState.animateScrollTo(
                scrollState.maxValue,
                animationSpec = tween(
                    durationMillis = ANIMATION_DURATION_MILLI,
                    delayMillis = 0
                )
            )
        }
    }

    // Also runs on first composition, so the column scrolls to the bottom on entry as well as on
    // each change of whether the package is found.
    LaunchedEffect(props.isPackageFound()) {
        scrollState.animateScrollTo(
            scrollState.maxValue,
            animationSpec = tween(
                durationMillis = ANIMATION_DURATION_MILLI,
                delayMillis = 0
            )
        )
    }

    Column(
        modifier = modifier.verticalScroll(state = scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        AppTopOffset()

        // Adds 8 dp plus the skip button's reported height, so the first content starts below the
        // overlaid skip button.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp + scrollOffsetPx.pixelsToDp())
        )

        if (hintsVisible) {
            if (props.isSubmitEnabled()) {
                // Freezes the spacer at its last measured height. The layout stays still while the
                // panel slides over it, and the offset target uses the same number.
                Spacer(modifier = Modifier.height(dynamicLinkListHeightPx.pixelsToDp()))
            } else {
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .onGloballyPositioned {
                            // Records the leftover height the weighted spacer received, for the
                            // frozen spacer and the slide offset.
                            dynamicLinkListHeightPx = it.size.height
                        }
                )
            }

            OnboardingTrackNumberTopElements(
                modifier =
                    Modifier
                        .graphicsLayer {
                            // ModulateAlpha applies the alpha to each draw call without an
                            // offscreen layer.
                            compositingStrategy = CompositingStrategy.ModulateAlpha
                            alpha = inputTrackingRatio
                        }
                        .onGloballyPositioned {
                            // Stores the height of the top elements; inputOffset adds it to the
                            // slide distance.
                            continueButtonHeightPx = it.size.height
                        }
            )
        }

        // The panel gets the fade ratio and the continue button size, and it stays in the column
        // whether or not the hints are shown.
        OnboardingTrackNumberPanel(
            props,
            inputTrackingRatio,
            contentHeightPx,
            markers,
            Modifier.graphicsLayer {
                // The translation only applies while the hints exist. After they are removed, the
                // layout already puts the panel at the top, so keeping the offset would shift it
                // twice.
                if (hintsVisible) {
                    translationY = inputOffset
                }
            }
        )

        if (hintsVisible) {
            // Takes the remaining height, which pushes the security banner towards the bottom.
            Spacer(modifier = Modifier.weight(1f))

            SecurityBanner(
                modifier = Modifier.graphicsLayer {
                    compositingStrategy = CompositingStrategy.ModulateAlpha
                    alpha = inputTrackingRatio
                }
            )
        }

        if (props.isPackageFound()) {
            PackageFoundBanner()
        }

        // Matches the continue button's reported size, so the last content can scroll clear of the
        // overlaid button.
        Spacer(modifier = Modifier.height(contentHeightPx.pixelsToDp()))

        AppBottomOffset()
    }
}

@Composable
fun OnboardingStaticElements(
    scope: BoxScope,
    props: OnboardingScreenState,
    markers: OnboardingMarker2,
    onSkipButtonSize: (Int) -> Unit,
    onContinueButtonSize: (Int) -> Unit
) {
    // Skipping only sends ContinueEvent; the screen's event consumer handles navigation. The
    // trySend result is ignored.
    OnboardingSkipButton(
        onHeightReported = onSkipButtonSize,
        onClick = {
            (markers as OnboardingViewModel2).events.trySend(ContinueEvent)
        },
        modifier = scope.run { Modifier.align(alignment = Alignment.TopStart) }
    )

    // A valid track number takes priority over a found package. If neither holds, the click does
    // nothing.
    OnboardingContinueButton(
        onSizeChanged = onContinueButtonSize,
        onClick = {
            val viewModel = markers as OnboardingViewModel2
            if (props.isTrackNumberValid()) {
                // Set before launching, so the submitting state changes on the same click, before
                // submitTrackNumber starts running.
                viewModel.isSubmitting.value = true
                // Launched in viewModelScope, so the submission keeps running if this composable
                // leaves the composition.
                viewModel.viewModelScope.launch {
                    viewModel.submitTrackNumber()
                }
            } else if (props.isPackageFound()) {
                viewModel.viewModelScope.launch {
                    viewModel.completeOnboarding()
                }
                // FinishEvent is sent right after completeOnboarding is launched, without waiting
                // for it to finish.
                viewModel.events.trySend(FinishEvent)
            }
        },
        state = props.navigation,
        modifier = scope.run { Modifier.align(alignment = Alignment.BottomCenter) }
    )
}
