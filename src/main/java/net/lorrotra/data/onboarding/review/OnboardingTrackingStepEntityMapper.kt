/*
 * Maps a tracking step enum constant to the core OnboardingTrackingStep model, filling the title
 * and description from string resources through the application context.
 */
package net.lorrotra.data.onboarding.review

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.onboarding.OnboardingTrackingStep

@Singleton
class OnboardingTrackingStepEntityMapper @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * Because the id is the enum ordinal, inserting a constant before an existing one shifts that
     * step's id, for example Step2 from 1 to 2.
     */
    fun transform(entity: OnboardingTrackingStepEntity): OnboardingTrackingStep {
        return OnboardingTrackingStep(
            id = entity.ordinal,
            title = context.getString(entity.titleId),
            description = context.getString(entity.descriptionId),
        )
    }
}
