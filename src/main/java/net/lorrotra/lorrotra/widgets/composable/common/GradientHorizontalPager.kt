/*
 * Shows fixed-width pages in a horizontal pager that snaps the current page to the center, with a
 * surface-colored gradient laid over both edges. One PagerState drives both the pages and a
 * coroutine that watches the settled page. The caller learns about moves through onPageChanged and
 * styles each page through the page and current-page indices passed to content.
 */
package net.lorrotra.lorrotra.widgets.composable.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.drop

/**
 * A row of [pageCount] pages, the current one in the middle and its neighbours fading out towards
 * the edges. [onPageChanged] gets the index of each page the pager settles on after the start one.
 * [content] draws a page, knowing which page is the current one.
 */
@Composable
fun GradientHorizontalPager(
    modifier: Modifier = Modifier,
    pageCount: Int,
    onPageChanged: (Int) -> Unit,
    startPageIndex: Int = 0,
    height: Dp,
    content: @Composable (page: Int, currentPage: Int) -> Unit,
) {
    // A negative startPageIndex is clamped; for example, -2 starts on page 0.
    val state = rememberPagerState(initialPage = startPageIndex.coerceAtLeast(0)) { pageCount }
    LaunchedEffect(state) {
        // drop(1) skips the value present when collection starts, which is the start page.
        // Example: starting on 3 and swiping to 4 calls onPageChanged(4) only.
        snapshotFlow { state.settledPage }.drop(1).collect { onPageChanged(it) }
    }
    // The fade blends into the theme's surface color, so it reads as a fade only on a
    // surface-colored background.
    val edge = MaterialTheme.colors.surface
    Box(modifier.height(height)) {
        // Pages are 110 dp wide and snap to the center, so on a wider box the neighbours show on
        // both sides.
        HorizontalPager(
            state = state,
            modifier = Modifier.fillMaxSize(),
            pageSize = PageSize.Fixed(110.dp),
            snapPosition = SnapPosition.Center,
        ) { page ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // currentPage changes while the user drags, before a page settles, so content can
                // restyle mid-swipe.
                content(page, state.currentPage)
            }
        }
        // Opaque surface color at both edges and clear from 0.3 to 0.7 of the width. Example: on a
        // 330 dp box, each fade spans the outer 99 dp.
        Box(
            Modifier
                .matchParentSize()
                .background(Brush.horizontalGradient(0f to edge, 0.3f to Color.Transparent, 0.7f to Color.Transparent, 1f to edge))
        )
    }
}
