package net.lorrotra.lorrotra.auth.content.screens.sign.up;

public final class SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type for the lazy class key.
  static SignUpViewModel keepFieldType;

  /**
   * Must equal SignUpViewModel's fully qualified name; update on rename or move.
   */
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.auth.content.screens.sign.up.SignUpViewModel";
}
