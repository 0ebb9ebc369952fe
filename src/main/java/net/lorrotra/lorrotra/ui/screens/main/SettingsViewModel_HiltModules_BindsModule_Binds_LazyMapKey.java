package net.lorrotra.lorrotra.ui.screens.main;

/**
 * The string key must stay equal to SettingsViewModel's fully qualified class name.
 */
public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static SettingsViewModel keepFieldType;

  /**
   * The key that is used to associate this class with a matching {@link SettingsViewModel}.
   */
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.ui.screens.main.SettingsViewModel";
}
