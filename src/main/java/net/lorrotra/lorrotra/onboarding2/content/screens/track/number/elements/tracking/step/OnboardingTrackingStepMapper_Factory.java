/*
 * Supplies OnboardingDefaults objects. get() forwards to newInstance(), which constructs a new
 * OnboardingDefaults on every call, while create() returns
 * OnboardingTrackingStepFactories.INSTANCE rather than building a factory.
 */
package net.lorrotra.lorrotra.onboarding2.content.screens.track.number.elements.tracking.step;

import dagger.internal.Factory;

import net.lorrotra.lorrotra.onboarding2.OnboardingDefaults;
import net.lorrotra.lorrotra.onboarding2.OnboardingTrackingStepFactories;

public final class OnboardingTrackingStepMapper_Factory implements Factory<OnboardingDefaults> {
  @Override
  public OnboardingDefaults get() {
    return newInstance();
  }

  public static OnboardingTrackingStepMapper_Factory create() {
    return OnboardingTrackingStepFactories.INSTANCE;
  }

  public static OnboardingDefaults newInstance() {
    return new OnboardingDefaults();
  }
}
