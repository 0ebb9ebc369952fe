package net.lorrotra.lorrotra.onboarding2.content.screens.track.number;

import net.lorrotra.lorrotra.onboarding2.OnboardingViewModel2;

public final class OnboardingTrackNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnboardingViewModel2 keepFieldType;

  /**
   * Must equal OnboardingViewModel2's fully qualified name, because lazy keys are matched by name.
   */
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.onboarding2.OnboardingViewModel2";
}
