/*
 * Carries the view model's fully qualified name as the string form of BindsModule.bind's lazy
 * class key.
 */
package net.lorrotra.lorrotra.gmail.import_.screens.auto.import_;

public final class GmailAutoImportViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.gmail.import_.screens.auto.import_.GmailAutoImportViewModel";

  static GmailAutoImportViewModel keepFieldType;
}
