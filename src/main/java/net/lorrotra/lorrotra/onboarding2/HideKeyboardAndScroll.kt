/*
 * When the current onboarding state is skippable, hides the soft keyboard if a controller exists,
 * then suspends until the content has scrolled back to the top.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardAndScroll(
    private val trackingState: OnboardingScreenState,
    private val keyboardController: SoftwareKeyboardController?,
    private val scrollState: ScrollState
) {
    suspend operator fun invoke() {
        if (trackingState.isSkippable()) {
            keyboardController?.hide()
            scrollState.animateScrollTo(0)
        }
    }
}
