/*
 * A step list and a found flag, defaulting to empty and false; instances compare by identity, not
 * content.
 */
package net.lorrotra.core.onboarding

class OnboardingTrackingState(
    val steps: List<OnboardingTrackingStep> = emptyList(),
    val packageFound: Boolean = false,
)
