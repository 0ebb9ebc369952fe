/*
 * Shows a rounded banner announcing a found package, with an image beside two lines of text. A
 * one-shot effect switches a saved visibility flag on and then off, and two float animations
 * follow that flag: one slides the row vertically, the other fades it. Both values are applied in
 * a graphics layer, so the banner keeps its layout space even while invisible.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

import net.lorrotra.lorrotra.composecommons.extensions.dpToPixels
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme._15spW400
import net.lorrotra.lorrotra.composecommons.theme._16spW800

@Composable
fun PackageFoundBanner(modifier: Modifier = Modifier) {
    // Saved across recreation, so the flag survives configuration changes, but the effect below
    // still restarts from its first delay whenever the composition is rebuilt.
    val isBannerVisible = rememberSaveable { mutableStateOf(false) }

    // One-second spec with slow-in easing; only the alpha animation uses it, while the offset gets
    // a plain one-second tween.
    val animationSpec = tween<Float>(durationMillis = 1000, easing = LinearOutSlowInEasing)
    val offsetAnimation = if (isBannerVisible.value) {
        0f
    } else {
        // A hidden banner sits 32 dp lower, converted to pixels because translationY is in pixels;
        // it animates to 0 when shown.
        32.dpToPixels()
    }
    val offset by animateFloatAsState(
        targetValue = offsetAnimation,
        animationSpec = tween(durationMillis = 1000),
        label = "translationY"
    )

    val alphaAnimation = {
        if (isBannerVisible.value) {
            1f
        } else {
            0f
        }
    }
    val alpha by animateFloatAsState(
        targetValue = alphaAnimation(),
        animationSpec = animationSpec,
        label = "alpha"
    )

    // Timeline: hidden for the first second, fades in and rises during the second, stays until six
    // seconds, then fades and drops back by seven.
    LaunchedEffect(Unit) {
        // Leaving the composition cancels the delays; the cancellation is caught, so the effect
        // just ends with the flag at its last value.
        try {
            delay(1000)
            isBannerVisible.value = true
            delay(5000)
            isBannerVisible.value = false
        } catch (_: CancellationException) {
            //ignored
        }
    }


    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 24.dp)
            .graphicsLayer {
                // Read inside the layer block, so each frame updates translation and alpha without
                // relayout.
                this.translationY = offset
                this.alpha = alpha
            }
            .clip(RoundedCornerShape(24.dp))
            .background(color = LegacyColors.packageFoundBannerBackground)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.onboarding_package_found),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(22.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.package_is_found),
                color = LegacyColors.packageFoundBannerGreen,
                style = MaterialTheme.typography._16spW800
            )
            Text(
                text = stringResource(R.string.track_it_all_the_way_home),
                color = LegacyColors.darkBlue,
                style = MaterialTheme.typography._15spW400
            )
        }
    }
}
