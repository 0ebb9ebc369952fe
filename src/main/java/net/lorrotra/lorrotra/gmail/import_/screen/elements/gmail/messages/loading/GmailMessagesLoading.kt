/*
 * Shows a captioned preloading indicator that wraps a looping Lottie mail animation.
 * GmailMessagesLoading passes the caption and the modifier to PreloadingIndicator and places
 * ProgressAnimation inside it. The playing flag flows down to pause or resume the animation. A
 * dark/light preview renders the indicator with mock strings.
 */
package net.lorrotra.lorrotra.gmail.import_.screen.elements.gmail.messages.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import net.lorrotra.lorrotra.composecommons.elements.preloading.indicator.PreloadingIndicator
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.gmail.import_.R

@Composable
internal fun GmailMessagesLoading(
    strings: GmailMessagesLoadingStrings,
    playing: Boolean,
    modifier: Modifier = Modifier
) {
    PreloadingIndicator(
        text = strings.searchForNewParcels,
        modifier = modifier
    ) {
        ProgressAnimation(playing = playing)
    }
}

@Composable
private fun ProgressAnimation(
    playing: Boolean
) {
    // The composition loads asynchronously and stays null until it is ready, and the animation
    // draws nothing in the meantime.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_email))
    // With restartOnPlay false, switching playing from false to true resumes from the current
    // frame instead of restarting. IterateForever keeps looping until playing becomes false.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = playing,
        restartOnPlay = false,
        iterations = LottieConstants.IterateForever
    )
    LottieAnimation(
        composition = composition,
        progress = { progress }
    )
}

@DarkLightPreview
@Composable
private fun GmailMessagesLoadingPreview() {
    LorrotraTheme {
        GmailMessagesLoading(
            strings = GmailMessagesLoadingStringsMock,
            playing = true
        )
    }
}
