/*
 * Serves onboarding content built from enum constants. reviews emits the whole mapped list once,
 * while trackingStep replays the tracking steps one at a time with a fixed pause between them.
 */
package net.lorrotra.data.onboarding.review

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.withIndex

import net.lorrotra.core.onboarding.OnboardingRepository
import net.lorrotra.core.onboarding.OnboardingReview
import net.lorrotra.core.onboarding.OnboardingTrackingStep

import kotlin.time.Duration.Companion.milliseconds

/**
 * The pause before each step after the first, and also the hold after the last step.
 */
private val STEP_DURATION = 2300.milliseconds

@Singleton
internal class OnboardingRepositoryImpl @Inject constructor(
    private val reviewMapper: OnboardingReviewEntityMapper,
    private val trackingStepMapper: OnboardingTrackingStepEntityMapper,
) : OnboardingRepository {

    override fun reviews(): Flow<List<OnboardingReview>> {
        val reviews = OnboardingReviewEntity.entries.map(reviewMapper::transform)

        return flowOf(reviews)
    }

    /**
     * The steps are mapped eagerly, and the flow is cold, so each collector starts again from the
     * first step. Example: with three steps, they are emitted at 0, 2.3 and 4.6 seconds, and the
     * flow completes at 6.9 seconds.
     */
    override fun trackingStep(trackNumber: String): Flow<OnboardingTrackingStep> =
        OnboardingTrackingStepEntity.entries
            .map(trackingStepMapper::transform)
            .asFlow()
            .withIndex()
            .onEach { (index) ->
                if (index > 0) {
                    delay(STEP_DURATION)
                }
            }
            .onCompletion {
                // Keeps the last step for one more STEP_DURATION before the flow completes.
                delay(STEP_DURATION)
            }
            .map { (_, step) ->
                step
            }
}
