package net.lorrotra.lorrotra.gmail.import_.screens.message.list;

import net.lorrotra.lorrotra.gmail.import_.GmailImportViewModel;

public final class GmailMessageListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal GmailImportViewModel's fully qualified name, or lookup by this key misses.
   */
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.gmail.import_.GmailImportViewModel";

  static GmailImportViewModel keepFieldType;
}
