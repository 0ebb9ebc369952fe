/*
 * Dagger factory for the KeyModule map entry. create returns a single shared instance from the
 * holder, and get boxes the true that KeyModule.provide returns.
 */
package net.lorrotra.lorrotra.onboarding2;

import dagger.internal.Factory;

public final class OnboardingViewModel2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxed to Boolean.TRUE.
    return provide();
  }

  public static OnboardingViewModel2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingViewModel2_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OnboardingViewModel2_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel2_HiltModules_KeyModule_ProvideFactory();
  }
}
