package net.lorrotra.lorrotra.auth.content.screens.login;

public final class LogInViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type for the lazy class key.
  static LogInViewModel keepFieldType;

  /**
   * Must equal LogInViewModel's fully qualified name; update on rename or move.
   */
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.auth.content.screens.login.LogInViewModel";
}
