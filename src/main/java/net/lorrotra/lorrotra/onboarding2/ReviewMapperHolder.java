/*
 * Keeps one OnboardingReviewMapper_Factory, created when this class loads, in a public static
 * field.
 */
package net.lorrotra.lorrotra.onboarding2;

import net.lorrotra.lorrotra.onboarding2.content.screens.intro.elements.review.OnboardingReviewMapper_Factory;

public abstract class ReviewMapperHolder {
    public static final OnboardingReviewMapper_Factory reviewMapperFactory = new OnboardingReviewMapper_Factory();
}
