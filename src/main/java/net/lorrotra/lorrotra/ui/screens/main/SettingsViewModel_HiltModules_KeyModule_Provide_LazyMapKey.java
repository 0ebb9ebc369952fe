package net.lorrotra.lorrotra.ui.screens.main;

/**
 * Must hold the same string as the binds entry, which is the class name.
 */
public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static SettingsViewModel keepFieldType;

  /**
   * The key that is used to associate this class with a matching {@link SettingsViewModel}.
   */
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.ui.screens.main.SettingsViewModel";
}
