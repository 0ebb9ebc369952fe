/*
 * Builds the ordered page list for onboarding, pairing each of three raw animation resources with
 * its title and description from an OnboardingTexts.
 */
package net.lorrotra.lorrotra.composescreens.onboarding

import net.lorrotra.lorrotra.composescreens.R

internal data class OnboardingPage(
  val animationRes: Int,
  val title: String,
  val description: String,
) {
  companion object {
    /**
     * Page order is fixed by list position; the next string is not read here.
     */
    fun from(texts: OnboardingTexts) = listOf(
      OnboardingPage(
        animationRes = R.raw.onboarding_1,
        title = texts.onboarding1Title,
        description = texts.onboarding1Description,
      ),
      OnboardingPage(
        animationRes = R.raw.onboarding_2,
        title = texts.onboarding2Title,
        description = texts.onboarding2Description,
      ),
      OnboardingPage(
        animationRes = R.raw.onboarding_3,
        title = texts.onboarding3Title,
        description = texts.onboarding3Description,
      ),
    )
  }
}
