package net.lorrotra.lorrotra.gmail.import_.screens.message.list;

import net.lorrotra.lorrotra.gmail.import_.m0;

public final class GmailMessageListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal m0's fully qualified name, or lookup by this key misses.
   */
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.gmail.import_.m0";

  static m0 keepFieldType;
}
