/*
 * Resolves a LightAndDark pair to a single Color. The composable form reads
 * MaterialTheme.colors.isLight from the current composition. The Colors form uses the palette it
 * is called on, so it needs no composition.
 */
@file:JvmName("LightAndDarkKt")

package net.lorrotra.lorrotra.composecommons.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun LightAndDark.toColor(): Color {
    return if (MaterialTheme.colors.isLight) {
        light
    } else {
        dark
    }
}

@Deprecated("use extension instead")
fun Colors.toColor(lightAndDark: LightAndDark): Color {
    return when (isLight) {
        true -> lightAndDark.light
        false -> lightAndDark.dark
    }
}
