/*
 * Shows a full-screen loading state with a progress indication above a centred message.
 * PreloadingIndicator splits a Column into two equal halves: the indication sits at the bottom of
 * the upper half and the text fills the lower half. EmailImportPreloader reuses that layout,
 * swapping the default circular spinner for a looping Lottie animation whose playback follows its
 * playing flag. Previews render both inside LorrotraTheme.
 */
package net.lorrotra.lorrotra.composecommons.elements.preloading.indicator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import net.lorrotra.lorrotra.composecommons.R
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._16spW400
import net.lorrotra.lorrotra.composecommons.theme.deepDarkBlueOrSecondary

/**
 * Callers may replace the indication slot with any composable; the default is a 72 dp circular
 * spinner in the theme's secondary colour.
 */
@Composable
fun PreloadingIndicator(
    text: String,
    modifier: Modifier = Modifier,
    indication: @Composable () -> Unit = {
        CircularProgressIndicator(
            color = MaterialTheme.colors.secondary,
            modifier = Modifier.size(72.dp),
        )
    },
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both children take weight 1f, so each gets half the height. BottomCenter plus the 20 dp
        // bottom padding keeps the indication just above the text.
        Box(
            modifier = Modifier
                .padding(0.dp, 0.dp, 0.dp, 20.dp)
                .weight(1f),
            contentAlignment = Alignment.BottomCenter,
        ) {
            indication()
        }
        Text(
            text = text,
            modifier = Modifier
                .padding(dimensionResource(R.dimen.margin_16_32_64), 0.dp)
                .weight(1f),
            color = MaterialTheme.colors.deepDarkBlueOrSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography._16spW400,
        )
    }
}

@Composable
fun EmailImportPreloader(
    text: String,
    modifier: Modifier = Modifier,
    playing: Boolean = true,
) {
    PreloadingIndicator(
        text = text,
        modifier = modifier,
        indication = { EmailImportAnimation(playing) }
                )
}

@Composable
private fun EmailImportAnimation(
    playing: Boolean,
) {
    // The composition is null until the raw resource has been loaded.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.import_messages)
    )
    // With restartOnPlay false, setting playing back to true resumes from the current frame
    // instead of frame zero. IterateForever loops the animation without end.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = playing,
        restartOnPlay = false,
        iterations = LottieConstants.IterateForever,
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
    )
}

@DarkLightPreview
@Composable
private fun PreloadingIndicatorPreview() {
    LorrotraTheme {
        PreloadingIndicator(text = "preloading indicator")
    }
}

/**
 * Uses the default playing = true, so the animation runs in the preview.
 */
@DarkLightPreview
@Composable
private fun EmailImportPreloaderPreview() {
    LorrotraTheme {
        EmailImportPreloader(text = "preloading indicator")
    }
}
