/*
 * Lists four onboarding reviews, each pairing a string resource for the text with one for its
 * author. The declaration order is the order in which reviews() emits them, since entries keeps
 * that order.
 */
package net.lorrotra.data.onboarding.review

import androidx.annotation.StringRes
import net.lorrotra.data.R

internal enum class OnboardingReviewEntity(
    @StringRes val textId: Int,
    @StringRes val authorId: Int,
) {
    Review1(
        textId = R.string.onboarding_review_1,
        authorId = R.string.onboarding_review_1_author,
    ),
    Review2(
        textId = R.string.onboarding_review_2,
        authorId = R.string.onboarding_review_2_author,
    ),
    Review3(
        textId = R.string.onboarding_review_3,
        authorId = R.string.onboarding_review_3_author,
    ),
    Review4(
        textId = R.string.onboarding_review_4,
        authorId = R.string.onboarding_review_4_author,
    )
}
