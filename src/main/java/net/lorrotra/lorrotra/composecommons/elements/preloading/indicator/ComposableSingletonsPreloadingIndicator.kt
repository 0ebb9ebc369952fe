/*
 * Holds composable lambdas as shared singletons. One draws R.drawable.ic_animation with no content
 * description. The other two render PreloadingIndicator and EmailImportPreloader with fixed sample
 * text and a plain Modifier.
 */
package net.lorrotra.lorrotra.composecommons.elements.preloading.indicator

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import net.lorrotra.lorrotra.composecommons.R

internal object ComposableSingletonsPreloadingIndicator {
  val animationImage: @Composable () -> Unit = {
    Image(painter = painterResource(R.drawable.ic_animation), contentDescription = null)
  }

  val preloadingIndicatorPreview: @Composable () -> Unit = {
    PreloadingIndicator("Search for new parcels", Modifier)
  }

  val emailImportPreloaderPreview: @Composable () -> Unit = {
    EmailImportPreloader("Please wait…", Modifier)
  }
}
