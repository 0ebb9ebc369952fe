/*
 * Holds the id, title, description and last-step flag for one row of the onboarding tracking list.
 */
package net.lorrotra.lorrotra.onboarding2

data class OnboardingTrackingStepProps(
    val id: Int,
    val title: String,
    val description: String,
    val last: Boolean,
)
