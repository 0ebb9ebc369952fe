/*
 * Produces OnboardingTrackingStepEntityMapper objects for Dagger in the same way as the review
 * mapper factory. get() reads a Context from the held provider and forwards it to newInstance,
 * which calls the mapper constructor. Construction goes through create() because the constructor
 * is private, and no mapper is kept between get() calls.
 */
package net.lorrotra.data.onboarding.review;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingTrackingStepEntityMapper_Factory implements Factory<OnboardingTrackingStepEntityMapper> {
  private final Provider<Context> contextProvider;

  private OnboardingTrackingStepEntityMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingTrackingStepEntityMapper get() {
    return newInstance(contextProvider.get());
  }

  public static OnboardingTrackingStepEntityMapper_Factory create(
      Provider<Context> contextProvider) {
    return new OnboardingTrackingStepEntityMapper_Factory(contextProvider);
  }

  public static OnboardingTrackingStepEntityMapper newInstance(Context context) {
    return new OnboardingTrackingStepEntityMapper(context);
  }
}
