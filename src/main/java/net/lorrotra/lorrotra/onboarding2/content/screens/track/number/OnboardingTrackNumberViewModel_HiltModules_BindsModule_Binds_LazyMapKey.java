package net.lorrotra.lorrotra.onboarding2.content.screens.track.number;

import net.lorrotra.lorrotra.onboarding2.m1;

public final class OnboardingTrackNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static m1 keepFieldType;

  /**
   * Must equal m1's fully qualified name, because lazy keys are matched by this string.
   */
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.onboarding2.m1";
}
