/*
 * Defines the fixed set of onboarding tracking steps, each pairing a title and a description
 * string resource that OnboardingTrackingStepEntityMapper turns into text.
 */
package net.lorrotra.data.onboarding.review

import androidx.annotation.StringRes
import net.lorrotra.data.R

/**
 * Declaration order matters: the mapper uses each constant's ordinal as the step id, so Step1
 * becomes id 0 and Step4 becomes id 3.
 */
enum class OnboardingTrackingStepEntity(
    @param:StringRes val titleId: Int,
    @param:StringRes val descriptionId: Int,
) {
    Step1(
        titleId = R.string.onboarding_step_1_title,
        descriptionId = R.string.onboarding_step_1_desc,
    ),
    Step2(
        titleId = R.string.onboarding_step_2_title,
        descriptionId = R.string.onboarding_step_2_desc,
    ),
    Step3(
        titleId = R.string.onboarding_step_3_title,
        descriptionId = R.string.onboarding_step_3_desc,
    ),
    Step4(
        titleId = R.string.onboarding_step_4_title,
        descriptionId = R.string.onboarding_step_4_desc,
    ),
}
