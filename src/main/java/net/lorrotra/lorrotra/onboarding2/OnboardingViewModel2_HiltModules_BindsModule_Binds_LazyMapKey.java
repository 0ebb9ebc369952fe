/*
 * String key naming OnboardingViewModel2, plus a static field typed with that class.
 */
package net.lorrotra.lorrotra.onboarding2;

public final class OnboardingViewModel2_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnboardingViewModel2 keepFieldType;

  public static String lazyClassKeyName = "net.lorrotra.lorrotra.onboarding2.OnboardingViewModel2";
}
