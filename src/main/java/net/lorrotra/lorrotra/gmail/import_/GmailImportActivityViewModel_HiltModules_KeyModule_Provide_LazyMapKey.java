/*
 * Holds the fully qualified view model class name that serves as the lazy map key for
 * KeyModule.provide().
 */
package net.lorrotra.lorrotra.gmail.import_;

/**
 * See GmailImportActivityViewModel_HiltModules.KeyModule.provide()
 * And
 * See GmailImportActivityViewModel_HiltModules.BindsModule.bind()
 */
public final class GmailImportActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Declared with the view model's type and left unassigned in this class.
   */
  static GmailImportActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "net.lorrotra.lorrotra.gmail.import_.GmailImportActivityViewModel";
}
