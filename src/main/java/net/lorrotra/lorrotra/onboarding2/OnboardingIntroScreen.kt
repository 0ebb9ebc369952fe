/*
 * Registers and draws the first onboarding screen. A navigation route hosts a composable that
 * collects props from a Hilt view model and loads a Lottie background, and it shows a full-screen
 * progress indicator until both are non-null. Once both are ready, the animation plays behind a
 * bottom-aligned column of texts, a review carousel and a continue button. The button sends an
 * event into the view model's events, and the screen's event consumer turns that event into
 * navigation to the track-number route, so the click and the navigation meet only through
 * vm.events.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evviren.compose.commons.EventConsumer
import net.lorrotra.lorrotra.composecommons.drawVerticalGradient
import net.lorrotra.lorrotra.composecommons.elements.AppFullScreenProgressIndicator
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme._18spW400
import net.lorrotra.lorrotra.composecommons.theme._26spW700
import net.lorrotra.lorrotra.onboarding2.OnboardingContinueButton
import net.lorrotra.lorrotra.onboarding2.OnboardingIntro
import net.lorrotra.lorrotra.onboarding2.OnboardingIntroProps
import net.lorrotra.lorrotra.onboarding2.OnboardingMarker
import net.lorrotra.lorrotra.onboarding2.OnboardingReviewCarousel
import net.lorrotra.lorrotra.onboarding2.OnboardingTrackNumber
import net.lorrotra.lorrotra.onboarding2.OnboardingViewModel3
import net.lorrotra.lorrotra.onboarding2.EmptyOnboardingHolder
import net.lorrotra.lorrotra.onboarding2.Onboarding2Holder

/**
 * Adds the route typed by OnboardingIntro and hands the holder down so the screen can reach its
 * navController.
 */
fun NavGraphBuilder.onboardingIntro(
    navigation: Onboarding2Holder,
) {
    composable<OnboardingIntro> {
        OnboardingIntroScreen(holder = navigation)
    }
}

@Composable
fun OnboardingIntroScreen(
    holder: Onboarding2Holder,
) {
    // Inside a navigation destination, hiltViewModel is scoped to that back stack entry, so the
    // same instance survives recomposition and configuration changes while the route stays on the
    // stack.
    val vm: OnboardingViewModel3 = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, and the state may be null until the
    // view model publishes props.
    val state by vm.state.collectAsStateWithLifecycle()
    // The composition stays null until the raw resource has been parsed, which keeps the progress
    // indicator on screen meanwhile.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.bg_onboarding))

    // The view model is passed as the marker, and Content later casts it back to reach its events.
    PreloaderOrContent(
        state,
        composition,
        marker = vm,
        modifier = Modifier,
    )

    EventConsumer(vm.events) { event ->
        when (event) {
            EmptyOnboardingHolder.INSTANCE -> {
                // Navigation happens here, in response to the event, rather than directly in the
                // button's click handler.
                holder.navController.navigate(OnboardingTrackNumber.INSTANCE)
            }
        }
    }
}

@Composable
private fun PreloaderOrContent(
    data: OnboardingIntroProps?,
    composition: LottieComposition?,
    marker: OnboardingMarker,
    modifier: Modifier = Modifier,
) {
    // Both inputs must be ready. For example, if props have arrived but the animation is still
    // parsing, the spinner is still shown.
    if (data == null || composition == null) {
        AppFullScreenProgressIndicator(modifier)
    } else {
        Content(
            data = data,
            composition = composition,
            marker = marker,
            modifier = modifier
        )
    }
}

@Composable
private fun Content(
    data: OnboardingIntroProps,
    composition: LottieComposition,
    modifier: Modifier = Modifier,
    marker: OnboardingMarker,
) {

    // Box draws its children in order, so Background is drawn first and Elements is painted over
    // it.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Background(
            composition = composition
        )
        Elements(
            data = data,
            marker = marker
        )
    }
}

@Composable
private fun Background(
    composition: LottieComposition,
) {
    // The animation plays once and then holds its last frame. Because restartOnPlay is false,
    // recomposition does not start it over.
    val lottieAnimationState = animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
        restartOnPlay = false,
        iterations = 1,
    )
    // Progress is passed as a lambda so that frame changes are read while drawing. Crop fills the
    // screen and cuts off whatever overflows.
    LottieAnimation(
        composition = composition,
        progress = { lottieAnimationState.value },
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxSize(),
    )
}

@Composable
private fun Elements(
    data: OnboardingIntroProps,
    marker: OnboardingMarker,
) {
    // The gradient runs from transparent through a translucent blue-grey to white. The lambda
    // gives it half the column height, so an 800 px column yields 400.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .drawVerticalGradient(
                colors = listOf(
                    Color.Transparent,
                    Color(0x80CCD9E3),
                    Color.White,
                ),
                strokeWidth = { size ->
                    size.height / 2
                },
                1f,
            ),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Horizontal padding is 16dp plus the resource value; if the resource resolves to 32dp,
        // each side gets 48dp.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp + dimensionResource(R.dimen.margin_16_32_64)),
            text = stringResource(R.string.onboarding_first_step_title),
            color = LegacyColors.deepDarkBlue,
            style = MaterialTheme.typography._26spW700,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(8.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp + dimensionResource(R.dimen.margin_16_32_64)),
            text = stringResource(R.string.track_instantly),
            color = LegacyColors.darkBlue,
            style = MaterialTheme.typography._18spW400,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(24.dp))

        // Entries that are not OnboardingReviewProps are dropped, so the carousel may receive an
        // empty list.
        OnboardingReviewCarousel(
            items = data.reviews.filterIsInstance<OnboardingReviewProps>(),
        )

        Spacer(Modifier.height(28.dp))

        // The marker must actually be an OnboardingViewModel3, otherwise the cast throws on click.
        // trySend does not suspend, so it can run inside this plain callback.
        OnboardingContinueButton(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.margin_16_32_64)),
            onClick = {
                (marker as OnboardingViewModel3).events.trySend(
                    EmptyOnboardingHolder.INSTANCE
                )
            },
        )
    }
}
