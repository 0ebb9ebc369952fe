/*
 * A single onboarding review holding its id, text and author.
 */
package net.lorrotra.core.onboarding

data class OnboardingReview(
    val id: Int,
    val text: String,
    val author: String,
)
