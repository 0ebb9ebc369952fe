/*
 * Wraps screen content in a full-size, scrollable frame painted with the theme's window
 * background. The frame is padded sideways by a resource margin plus a caller-supplied extra and
 * kept clear of the bottom and side system bars. Content sits in a column capped at 420 dp wide,
 * centered both ways and lifted above the on-screen keyboard.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.R
import net.lorrotra.lorrotra.composecommons.theme.windowBackground

@Composable
fun AppSimpleFrame(
  extraHorizontalPadding: Dp = 0.dp,
  content: @Composable ColumnScope.() -> Unit
) {
  // Modifier order matters here: the background comes before any padding so it fills the whole
  // screen, and the scroll comes before the padding so the padding scrolls with the content.
  Box(
    modifier = Modifier
      .background(color = MaterialTheme.colors.windowBackground)
      .fillMaxSize()
      .verticalScroll(rememberScrollState())
      .padding(
        horizontal = dimensionResource(id = R.dimen.margin_16_32_64) + extraHorizontalPadding
      )
      .windowInsetsPadding(
        WindowInsets
          .systemBars
          .only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal),
      ),
    contentAlignment = Alignment.Center
  ) {
    // imePadding is set on the inner column, so the keyboard inset is added inside the scrolling
    // area.
    Column(
      modifier = Modifier
        .widthIn(max = 420.dp)
        .imePadding(),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      content()
    }
  }
}
