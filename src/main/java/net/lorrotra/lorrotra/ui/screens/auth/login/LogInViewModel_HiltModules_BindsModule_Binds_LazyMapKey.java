/*
 * Holds LogInViewModel's fully qualified name as a string key, beside a static field typed as
 * LogInViewModel.
 */
package net.lorrotra.lorrotra.ui.screens.auth.login;

public final class LogInViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LogInViewModel keepFieldType;

  public static String lazyClassKeyName = "net.lorrotra.lorrotra.ui.screens.auth.login.LogInViewModel";
}
