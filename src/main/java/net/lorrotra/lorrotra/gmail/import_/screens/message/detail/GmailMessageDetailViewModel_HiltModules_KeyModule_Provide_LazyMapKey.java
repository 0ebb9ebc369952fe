/*
 * Carries the detail view model's fully qualified name for KeyModule.provide's lazy class key, the
 * same string as the bind key.
 */
package net.lorrotra.lorrotra.gmail.import_.screens.message.detail;

public final class GmailMessageDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.gmail.import_.screens.message.detail.GmailMessageDetailViewModel";

  static GmailMessageDetailViewModel keepFieldType;
}
