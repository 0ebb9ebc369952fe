/*
 * Registers and draws the screen shown when a Gmail import finds no new messages: a preloading
 * indicator carrying the not-found text, and a close button and an open-inbox button stacked at
 * the bottom. Both buttons act through one GmailImportCallbacksHolder, built from the delegate and
 * navigator when the route is registered and wrapped in click-reference objects.
 */
package net.lorrotra.lorrotra.gmail.import_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.lorrotra.lorrotra.composecommons.elements.preloading.indicator.PreloadingIndicator
import net.lorrotra.lorrotra.composecommons.elements.primary.button3.PrimaryButton3
import net.lorrotra.lorrotra.composecommons.elements.primary.button3.PrimaryButton3Borderless

fun NavGraphBuilder.registerNoNewMessagesFound(
  delegate: GmailImportEvents, navigation: GmailImportNavigator
) {
  // This is built once per registration, outside the composable lambda, so every composition of
  // this destination reuses the same holder.
  val callbacks = GmailImportCallbacksHolder(delegate, navigation)

  composable("NoNewMessagesFound") {
    NoNewMessagesFoundScreen(callbacks)
  }
}

@Composable
fun NoNewMessagesFoundScreen(
  callbacks: GmailImportCallbacksHolder, modifier: Modifier = Modifier
) {
  // TopStart places the indicator at the top-left, while the button column overrides this with its
  // own BottomCenter alignment.
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    PreloadingIndicator(text = stringResource(R.string.new_parcels_not_found), Modifier)

    Column(
      modifier = Modifier.align(Alignment.BottomCenter),
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalAlignment = Alignment.Start
    ) {
      PrimaryButton3(
        text = stringResource(R.string.close),
        onClick = CloseClickReference(callbacks),
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin_16_32_64))
      )

      // Only this last button gets the bottom system-bar and display-cutout insets, so the whole
      // stack sits above the navigation bar.
      PrimaryButton3Borderless(
        text = stringResource(R.string.open_inbox),
        onClick = ManualSelectClickReference(callbacks),
        modifier = Modifier
          .padding(horizontal = dimensionResource(R.dimen.margin_16_32_64))
          .windowInsetsPadding(WindowInsets.systemBars.union(WindowInsets.displayCutout).only(WindowInsetsSides.Bottom))
      )
    }
  }
}
