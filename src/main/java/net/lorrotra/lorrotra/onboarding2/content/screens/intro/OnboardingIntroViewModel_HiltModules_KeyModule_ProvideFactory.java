/*
 * Serves the key module's boolean to Dagger through one shared factory instance; get and provide
 * both return whatever KeyModule.provide gives, with get boxing it into a Boolean.
 */
package net.lorrotra.lorrotra.onboarding2.content.screens.intro;

import dagger.internal.Factory;

public final class OnboardingIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingIntroViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OnboardingIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingIntroViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
