/*
 * Resolves the onboarding labels from string resources: a shared next label plus a title and a
 * description for each of three pages. Values are read once in the constructor from the
 * application context, which is kept only as a parameter, not a field. The class has no scope, so
 * each injection creates a fresh instance.
 */
package net.lorrotra.lorrotra.internal.impls

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.composescreens.onboarding.OnboardingTexts

class OnboardingTextsImpl @Inject constructor(@ApplicationContext context: Context) : OnboardingTexts {

    override val next: String = context.getString(R.string.onboarding_next_label)
    override val onboarding1Title: String = context.getString(R.string.onboarding_auto_import)
    override val onboarding2Title: String = context.getString(R.string.onboarding_couriers_title)
    override val onboarding3Title: String = context.getString(R.string.onboarding_notification_title)
    override val onboarding1Description: String = context.getString(R.string.onboarding_auto_import_desc)
    override val onboarding2Description: String = context.getString(R.string.onboarding_couriers_description)
    override val onboarding3Description: String = context.getString(R.string.onboarding_notification_description)

}
