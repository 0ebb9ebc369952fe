/*
 * Holds one onboarding review's text and author as ready-to-display text values.
 */
package net.lorrotra.lorrotra.onboarding2

import com.evviren.compose.commons.values.TextValue

data class OnboardingReviewProps(
    val text: TextValue,
    val author: TextValue,
)
