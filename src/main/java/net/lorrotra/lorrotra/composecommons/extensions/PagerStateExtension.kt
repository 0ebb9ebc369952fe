/*
 * Pager helpers that find which page a swipe is heading toward and animate one page forward or
 * back.
 */
package net.lorrotra.lorrotra.composecommons.extensions

import androidx.compose.foundation.pager.PagerState

/**
 * A positive offset means moving forward. With page 3, a fraction of 0.2 gives 4, -0.2 gives 2,
 * and 0 gives 3.
 */
val PagerState.nextPage: Int
    get() = with(currentPageOffsetFraction) {
        return@with when {
            this > 0.0f -> currentPage + 1
            this < 0.0f -> currentPage - 1
            else -> currentPage
        }
    }

suspend fun PagerState.animateToNextPage() {
    animateScrollToPage(page = currentPage + 1)
}

suspend fun PagerState.animateToPreviousPage() {
    animateScrollToPage(page = currentPage - 1)
}
