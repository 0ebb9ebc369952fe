/*
 * Holds OnboardingViewModel's fully qualified name as the lazy key string for KeyModule's map
 * entry.
 */
package net.lorrotra.lorrotra.ui.screens.initial.onboarding;

public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.ui.screens.initial.onboarding.OnboardingViewModel";

  static OnboardingViewModel keepFieldType;
}
