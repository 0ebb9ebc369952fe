package net.lorrotra.lorrotra.auth.content.screens.change.password;

/**
 * Holds the same class-name string as the BindsModule key holder, plus a static field of the view
 * model's type.
 */
public final class ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChangePasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "net.lorrotra.lorrotra.auth.content.screens.change.password.ChangePasswordViewModel";
}
