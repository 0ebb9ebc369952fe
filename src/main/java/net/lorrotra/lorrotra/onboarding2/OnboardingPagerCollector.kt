/*
 * Runs collectPagerInteractions each time the owner reaches RESUMED and cancels it when the
 * lifecycle drops below that. collect suspends until the owner is destroyed.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class OnboardingPagerCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val pagerState: PagerState,
) {
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            collectPagerInteractions(pagerState)
        }
    }
}
