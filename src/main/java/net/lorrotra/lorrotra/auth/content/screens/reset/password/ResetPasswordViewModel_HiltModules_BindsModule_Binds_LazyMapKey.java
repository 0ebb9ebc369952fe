package net.lorrotra.lorrotra.auth.content.screens.reset.password;

public final class ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type for the lazy class key.
  static ResetPasswordViewModel keepFieldType;

  /**
   * Must equal ResetPasswordViewModel's fully qualified name; update it on rename or move.
   */
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.auth.content.screens.reset.password.ResetPasswordViewModel";
}
