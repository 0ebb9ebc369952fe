/*
 * Shows reviews in an endless horizontal pager that moves to the next card every six seconds while
 * the screen is resumed. Page indexes wrap onto the list by modulo, and AutoAdvance drives the
 * same PagerState.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.delay

@Composable
fun OnboardingReviewCarousel(
    items: List<OnboardingReviewProps>,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints {

        fun pageCount(): Int = Int.MAX_VALUE

        // Start in the middle of the page range so the carousel can be swiped both ways.
        val state = rememberPagerState(1073741823, 0f, ::pageCount)

        val spacing = 10.dp

        // Each page is the available width minus six spacings, capped at 420 dp; for example, 360
        // dp of width gives 300 dp pages.
        val pageWidth = minOf(maxWidth - spacing * 6, 420.dp)

        AutoAdvance(state)

        HorizontalPager(
            state = state,
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = spacing),
            pageSize = PageSize.Fixed(pageWidth),
            pageSpacing = spacing,
            snapPosition = SnapPosition.Center,
        ) { page ->
            OnboardingReview(items[page % items.size])
        }
    }
}

@Composable
private fun AutoAdvance(state: PagerState) {
    val owner = LocalLifecycleOwner.current
    LaunchedEffect(state) {
        owner
            .lifecycle
            .repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // This loop restarts on each resume and is cancelled when the lifecycle falls
                // below RESUMED, so auto-advance stops in the background.
                while (true) {
                    delay(6000)
                    state.animateScrollToPage(
                        page = state.currentPage + 1,
                    )
                }
            }
    }
}
