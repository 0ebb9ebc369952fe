/*
 * Streams onboarding reviews and the tracking steps for a given track number.
 */
package net.lorrotra.core.onboarding

import kotlinx.coroutines.flow.Flow

interface OnboardingRepository {
    fun reviews(): Flow<List<OnboardingReview>>

    fun trackingStep(trackNumber: String): Flow<OnboardingTrackingStep>
}
