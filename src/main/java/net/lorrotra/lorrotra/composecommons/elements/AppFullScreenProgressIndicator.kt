/*
 * Shows a spinner centered over the whole available area and registers that screen as a navigation
 * destination under the route string below, so a nav graph can switch to a full-screen loading
 * state.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

/**
 * Route key for the destination; it can share its name with the composable because Kotlin keeps
 * properties and functions apart.
 */
const val AppFullScreenProgressIndicator = "AppFullScreenProgressIndicator"

fun NavGraphBuilder.appFullScreenProgressIndicator() {
  composable(AppFullScreenProgressIndicator, content = { AppFullScreenProgressIndicator() })
}

@Composable
fun AppFullScreenProgressIndicator(
  modifier: Modifier = Modifier,
) {
  Box(
    modifier = modifier
      .fillMaxSize(),
    contentAlignment = Alignment.Center
  ) {
    CircularProgressIndicator()
  }
}

@Preview
@Composable
private fun AppFullProgressIndicatorPreview() {
  LorrotraTheme {
    AppFullScreenProgressIndicator()
  }
}
