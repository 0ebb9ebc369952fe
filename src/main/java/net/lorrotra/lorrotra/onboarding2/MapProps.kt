package net.lorrotra.lorrotra.onboarding2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.lorrotra.core.onboarding.OnboardingReview

/**
 * The reviews as the intro screen's props.
 */
@Suppress("UNCHECKED_CAST")
internal fun Flow<List<OnboardingReview>>.mapProps(mapper: Onboarding2Dependency): Flow<OnboardingIntroProps> =
    (MappedFlow(this, mapper) as Flow<List<OnboardingReviewProps>>).map(::OnboardingIntroProps)
