package net.lorrotra.lorrotra.onboarding2.content.screens.intro;

import net.lorrotra.lorrotra.onboarding2.OnboardingViewModel3;

public final class OnboardingIntroViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnboardingViewModel3 keepFieldType;

  /**
   * The class key is held as a name string and must equal OnboardingViewModel3's fully qualified name.
   */
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.onboarding2.OnboardingViewModel3";
}
