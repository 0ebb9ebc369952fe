package net.lorrotra.lorrotra.ui.screens.language.list;

/**
 * Holds the string map key. It must stay equal to LanguagePickerViewModel's fully qualified class
 * name.
 */
public final class LanguagePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static LanguagePickerViewModel keepFieldType;

  /**
   * The key that is used to associate this class with a matching {@link LanguagePickerViewModel}.
   */
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.ui.screens.language.list.LanguagePickerViewModel";
}
