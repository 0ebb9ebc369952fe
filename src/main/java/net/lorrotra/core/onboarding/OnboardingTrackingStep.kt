/*
 * One onboarding tracking step with an id, title and description.
 */
package net.lorrotra.core.onboarding

data class OnboardingTrackingStep(
    val id: Int,
    val title: String,
    val description: String,
)
