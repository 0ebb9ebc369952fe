/*
 * Holds the reviews for the onboarding intro, with no constraint on the element type.
 */
package net.lorrotra.lorrotra.onboarding2

data class OnboardingIntroProps(
    val reviews: List<*>
)
