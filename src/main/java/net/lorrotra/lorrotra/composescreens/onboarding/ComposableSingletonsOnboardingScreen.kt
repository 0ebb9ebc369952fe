package net.lorrotra.lorrotra.composescreens.onboarding

import androidx.compose.runtime.Composable

/**
 * Onboarding screen content filled with mock texts, used for previews.
 */
internal object ComposableSingletonsOnboardingScreenKt {
  @JvmField
  val onboardingScreenPreview: @Composable () -> Unit = {
    OnboardingScreen(
          texts = OnboardingTextsMock,
            onSkipClick = {}
    )
  }
}
