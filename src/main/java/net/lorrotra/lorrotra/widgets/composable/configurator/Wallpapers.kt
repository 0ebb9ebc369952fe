/*
 * Crossfades a full-screen wallpaper behind a widget preview whenever the selected theme icon
 * changes. The icon id is mapped to a wallpaper drawable, and a pair of painters holds the
 * previous and current images. One Animatable runs from 0 to 1 over 500 ms and sets the alpha of
 * both layers, with the preview drawn on top.
 */
package net.lorrotra.lorrotra.widgets.composable.configurator

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import net.lorrotra.lorrotra.widgets.R

@Composable
fun Wallpapers(
    modifier: Modifier = Modifier,
    wallpaperState: Int = R.drawable.ic_sunny_24,
    widgetPreview: @Composable BoxScope.() -> Unit = {
        Widget(modifier = Modifier.align(Alignment.Center))
    },
) {
    // Keyed on wallpaperState, so the mapping is recomputed only when the icon id changes; any id
    // other than the two handled icons maps to -1.
    val wallpaper = remember(wallpaperState) {
        when (wallpaperState) {
            R.drawable.ic_sunny_24 -> R.drawable.wallpaper_light
            R.drawable.ic_dark_mode_24 -> R.drawable.wallpaper_dark
            else -> -1
        }
    }

    val painterNew = painterResource(wallpaper)
    val fadeAnim = remember { Animatable(0f) }
    var painters by remember { mutableStateOf<Pair<Painter?, Painter?>>(null to null) }

    // On each new state, the current painter moves into the first slot and the freshly loaded one
    // takes the second, then the fade restarts from 0. On the first run the first slot stays null,
    // so only the new image fades in.
    LaunchedEffect(wallpaperState) {
        painters = Pair(painters.second, painterNew)
        fadeAnim.snapTo(0f)
        fadeAnim.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 500)
        )
    }

    // The old layer uses 1 minus the progress and the new layer uses the progress, so at 0.3 they
    // show at 0.7 and 0.3 and their alphas always sum to 1.
    Box(modifier = modifier.fillMaxSize()) {

        // Затухающий фон (старый)
        painters.first?.let { painterOld ->
            Image(
                painter = painterOld,
                contentDescription = "painterFadeOut",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                alpha = 1f - fadeAnim.value
            )
        }

        // Появляющийся фон (новый)
        painters.second?.let { painterNew ->
            Image(
                painter = painterNew,
                contentDescription = "painterFadeIn",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                alpha = fadeAnim.value
            )
        }

        // Drawn last so the widget sits above both wallpaper layers.
        widgetPreview()
    }
}
