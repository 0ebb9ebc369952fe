/*
 * Fixed English strings implementing OnboardingTexts, passed to OnboardingScreen in the preview
 * lambda of ComposableSingletonsOnboardingScreenKt; being internal, it is visible only inside its
 * module.
 */
package net.lorrotra.lorrotra.composescreens.onboarding

internal object OnboardingTextsMock : OnboardingTexts {
  /**
   * Also supplies next, which OnboardingPage.from does not read.
   */
  override val next: String = "Next"
  override val onboarding1Title: String = "Automatic order import"
  override val onboarding2Title: String = "More than 850 courier services"
  override val onboarding3Title: String = "Automatic notifications"
  override val onboarding1Description: String =
    "Import orders from Amazon, Gmail, and track everything in one place."
  override val onboarding2Description: String =
    "Our wide coverage of courier services will allow you to track a package almost everywhere."
  override val onboarding3Description: String =
    "We\\'ll let you know as soon as the package\\'s status changes."
}
