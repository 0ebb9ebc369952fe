/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. get() and the static provide() both
 * forward to KeyModule.provide(), and create() returns one shared factory.
 */
package net.lorrotra.lorrotra.onboarding2.content.screens.track.number;

import dagger.internal.Factory;

public final class OnboardingTrackNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingTrackNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingTrackNumberViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialised, which the JVM does once and thread-safely,
     * so every create() call returns this same object.
     */
    static final OnboardingTrackNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingTrackNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
