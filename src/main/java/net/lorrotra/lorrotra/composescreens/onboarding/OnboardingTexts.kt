/*
 * Contract for the next string plus the title and description of each of three onboarding pages.
 */
package net.lorrotra.lorrotra.composescreens.onboarding

interface OnboardingTexts {
  val next: String
  val onboarding1Title: String
  val onboarding2Title: String
  val onboarding3Title: String
  val onboarding1Description: String
  val onboarding2Description: String
  val onboarding3Description: String
}
