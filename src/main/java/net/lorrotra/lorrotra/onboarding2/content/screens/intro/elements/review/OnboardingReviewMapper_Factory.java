/*
 * Supplies Onboarding2Dependency objects. get() forwards to newInstance(), which constructs a
 * fresh Onboarding2Dependency on every call, while create() returns ReviewMapperHolder.INSTANCE
 * instead of building a factory.
 */
package net.lorrotra.lorrotra.onboarding2.content.screens.intro.elements.review;

import dagger.internal.Factory;

import net.lorrotra.lorrotra.onboarding2.Onboarding2Dependency;
import net.lorrotra.lorrotra.onboarding2.ReviewMapperHolder;

public final class OnboardingReviewMapper_Factory implements Factory<Onboarding2Dependency> {
  @Override
  public Onboarding2Dependency get() {
    return newInstance();
  }

  public static OnboardingReviewMapper_Factory create() {
    return ReviewMapperHolder.INSTANCE;
  }

  public static Onboarding2Dependency newInstance() {
    return new Onboarding2Dependency();
  }
}
