/*
 * Advances a pager every two seconds, wrapping from the last page to the first, and stops while
 * the user drags.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

suspend fun collectPagerInteractions(pagerState: PagerState) {
    pagerState.interactionSource.interactions
        .map { interaction -> interaction !is DragInteraction.Start }
        .onStart { emit(true) }
        .collectLatest { shouldScroll ->
            // Advance to the next page every 2 seconds while scrolling is allowed
            if (shouldScroll) {
                delay(2000)
                while (true) {
                    // With five pages, page 4 targets (4+1)%5 = 0.
                    pagerState.animateScrollToPage(
                        (pagerState.currentPage + 1) % pagerState.pageCount
                    )
                    delay(2000)
                }
            }
        }
}
