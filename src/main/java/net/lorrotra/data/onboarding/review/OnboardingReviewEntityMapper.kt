/*
 * Converts an onboarding review entity into the core OnboardingReview model, turning its text and
 * author string resource ids into strings through the injected application context.
 */
package net.lorrotra.data.onboarding.review

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.onboarding.OnboardingReview

@Singleton
internal class OnboardingReviewEntityMapper @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * The id comes from the entity's ordinal rather than a stored key, and both strings are looked
     * up when this is called, so they follow the configuration active at that moment.
     */
    fun transform(entity: OnboardingReviewEntity): OnboardingReview {
        return OnboardingReview(
            id = entity.ordinal,
            text = context.getString(entity.textId),
            author = context.getString(entity.authorId),
        )
    }
}
