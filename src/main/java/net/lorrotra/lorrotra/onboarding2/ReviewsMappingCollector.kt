/*
 * Adapts a collector of review props so that it can collect domain reviews. Each emitted list is
 * mapped one-to-one and in order to props whose text and author are wrapped as string text values,
 * and the result is forwarded downstream. An empty list is forwarded as an empty list.
 */
package net.lorrotra.lorrotra.onboarding2

import com.evviren.compose.commons.values.TextValue
import kotlinx.coroutines.flow.FlowCollector
import net.lorrotra.core.onboarding.OnboardingReview

class ReviewsMappingCollector(
    private val collector: FlowCollector<List<OnboardingReviewProps>>,
    private val mapper: Onboarding2Dependency,
) : FlowCollector<List<OnboardingReview>> {
    override suspend fun emit(value: List<OnboardingReview>) {
        with(mapper) {
            collector.emit(value.map { review ->
                OnboardingReviewProps(
                    text = TextValue.string(review.text), author = TextValue.string(review.author)
                )
            })
        }
    }

}
