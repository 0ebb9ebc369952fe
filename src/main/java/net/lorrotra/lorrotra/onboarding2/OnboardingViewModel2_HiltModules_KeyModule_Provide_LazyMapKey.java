/*
 * The same class-name key as the BindsModule one, used here for KeyModule's map entry.
 */
package net.lorrotra.lorrotra.onboarding2;

public final class OnboardingViewModel2_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnboardingViewModel2 keepFieldType;

  public static String lazyClassKeyName = "net.lorrotra.lorrotra.onboarding2.OnboardingViewModel2";
}
