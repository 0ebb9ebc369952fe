/*
 * Supplies OnboardingRepositoryImpl objects to Dagger. get() pulls one review mapper and one
 * tracking-step mapper from the two held providers and passes them to newInstance, which only
 * calls the repository constructor. The constructor is private, so create() is the way to build
 * this factory. Every get() call asks both providers again, so whether the mappers are shared
 * depends on how those providers are scoped.
 */
package net.lorrotra.data.onboarding.review;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingRepositoryImpl_Factory implements Factory<OnboardingRepositoryImpl> {
  private final Provider<OnboardingReviewEntityMapper> reviewMapperProvider;

  private final Provider<OnboardingTrackingStepEntityMapper> trackingStepMapperProvider;

  private OnboardingRepositoryImpl_Factory(
      Provider<OnboardingReviewEntityMapper> reviewMapperProvider,
      Provider<OnboardingTrackingStepEntityMapper> trackingStepMapperProvider) {
    this.reviewMapperProvider = reviewMapperProvider;
    this.trackingStepMapperProvider = trackingStepMapperProvider;
  }

  @Override
  public OnboardingRepositoryImpl get() {
    // The providers are asked in argument order, review mapper first, and nothing is cached
    // between calls.
    return newInstance(reviewMapperProvider.get(), trackingStepMapperProvider.get());
  }

  public static OnboardingRepositoryImpl_Factory create(
      Provider<OnboardingReviewEntityMapper> reviewMapperProvider,
      Provider<OnboardingTrackingStepEntityMapper> trackingStepMapperProvider) {
    return new OnboardingRepositoryImpl_Factory(reviewMapperProvider, trackingStepMapperProvider);
  }

  public static OnboardingRepositoryImpl newInstance(OnboardingReviewEntityMapper reviewMapper,
      OnboardingTrackingStepEntityMapper trackingStepMapper) {
    return new OnboardingRepositoryImpl(reviewMapper, trackingStepMapper);
  }
}
