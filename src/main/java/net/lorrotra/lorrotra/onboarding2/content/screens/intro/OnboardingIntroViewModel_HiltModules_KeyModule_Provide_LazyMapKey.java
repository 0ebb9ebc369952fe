package net.lorrotra.lorrotra.onboarding2.content.screens.intro;

import net.lorrotra.lorrotra.onboarding2.v;

public final class OnboardingIntroViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static v keepFieldType;

  /**
   * The class key is held as a name string and must equal v's fully qualified name.
   */
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.onboarding2.v";
}
