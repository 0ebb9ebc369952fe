/*
 * Builds OnboardingReviewEntityMapper objects for Dagger. get() takes a Context from the single
 * held provider and hands it to newInstance, which calls the mapper constructor. With the
 * constructor private, create() is how the factory is made, and each get() fetches the Context
 * anew rather than reusing an earlier mapper.
 */
package net.lorrotra.data.onboarding.review;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingReviewEntityMapper_Factory implements Factory<OnboardingReviewEntityMapper> {
  private final Provider<Context> contextProvider;

  private OnboardingReviewEntityMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingReviewEntityMapper get() {
    return newInstance(contextProvider.get());
  }

  public static OnboardingReviewEntityMapper_Factory create(Provider<Context> contextProvider) {
    return new OnboardingReviewEntityMapper_Factory(contextProvider);
  }

  public static OnboardingReviewEntityMapper newInstance(Context context) {
    return new OnboardingReviewEntityMapper(context);
  }
}
