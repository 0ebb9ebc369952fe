/*
 * Holds SplashViewModel's fully qualified name as the lazy key string for BindsModule's entry.
 */
package net.lorrotra.lorrotra.ui.screens.initial;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.ui.screens.initial.SplashViewModel";

  static SplashViewModel keepFieldType;
}
