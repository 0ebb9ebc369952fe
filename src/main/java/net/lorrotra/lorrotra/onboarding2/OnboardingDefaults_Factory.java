/*
 * Supplies OnboardingDefaults to Dagger: create hands out one shared factory held lazily by a
 * nested holder class, while get and newInstance build a fresh instance on each call.
 */
package net.lorrotra.lorrotra.onboarding2;

import dagger.internal.Factory;

public final class OnboardingDefaults_Factory implements Factory<OnboardingDefaults> {
  @Override
  public OnboardingDefaults get() {
    return newInstance();
  }

  public static OnboardingDefaults_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingDefaults newInstance() {
    return new OnboardingDefaults();
  }

  private static final class InstanceHolder {
    static final OnboardingDefaults_Factory INSTANCE = new OnboardingDefaults_Factory();
  }
}
