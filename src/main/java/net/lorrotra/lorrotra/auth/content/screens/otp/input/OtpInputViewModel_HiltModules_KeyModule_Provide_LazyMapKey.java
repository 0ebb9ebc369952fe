package net.lorrotra.lorrotra.auth.content.screens.otp.input;

public final class OtpInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type for the lazy class key.
  static OtpInputViewModel keepFieldType;

  /**
   * Must equal OtpInputViewModel's fully qualified name; update on rename or move.
   */
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.auth.content.screens.otp.input.OtpInputViewModel";
}
