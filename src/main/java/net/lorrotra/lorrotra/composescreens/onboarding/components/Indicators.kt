/*
 * Draws one pill-shaped mark per pager page in a row, moving the selected mark and its neighbour
 * toward each other's slot while a swipe is in progress. Indicators reads pageCount, currentPage,
 * currentPageOffsetFraction and the nextPage extension from PagerState, and places each Indicator
 * by x offset inside a Box sized to hold the whole row.
 */
package net.lorrotra.lorrotra.composescreens.onboarding.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.extensions.nextPage
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

private const val InactiveIndicatorAlpha = 0.36f
private val SpaceBetween = 6.dp
private val IndicatorHeight = 8.dp
private val IndicatorWidth = 26.dp

@Composable
fun Indicators(
  pagerState: PagerState,
  modifier: Modifier = Modifier,
) = with(pagerState) {
  Box(
    modifier = modifier.width(IndicatorWidth * pageCount + SpaceBetween * (pageCount - 1)),
  ) {
    repeat(pageCount) { iteration ->
      val fraction = currentPageOffsetFraction
      val currentPage = currentPage
      val nextPage = nextPage
      // Each mark rests 32dp after the previous one; when currentPage is 0, nextPage is 1 and
      // fraction is 0.25, mark 0 moves to 8dp and mark 1 to 24dp.
      var offset = (IndicatorWidth + SpaceBetween) * iteration
      when (iteration) {
        currentPage -> {
          offset += (IndicatorWidth + SpaceBetween) * fraction
        }

        nextPage -> {
          offset -= (IndicatorWidth + SpaceBetween) * fraction
        }
      }
      Indicator(
        selected = iteration == currentPage,
        modifier = Modifier.offset(x = offset)
      )
    }
  }
}


/**
 * Unselected marks keep the primary colour at 0.36 alpha.
 */
@Composable
private fun Indicator(
  selected: Boolean,
  modifier: Modifier = Modifier,
) = Box(
  modifier = modifier
    .height(IndicatorHeight)
    .width(IndicatorWidth)
    .background(
      MaterialTheme.colors.primary
        .copy(alpha = if (selected) 1f else InactiveIndicatorAlpha),
      RoundedCornerShape(50)
    ),
)

@Preview
@Composable
private fun Preview() = LorrotraTheme {
  val pagerState = rememberPagerState { 4 }

  Indicators(
    pagerState = pagerState,
    modifier = Modifier.padding(12.dp)
  )
}
