package net.lorrotra.lorrotra.ui.screens.language.list;

/**
 * Holds the same string key as the binds entry. Both must match the class name.
 */
public final class LanguagePickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static LanguagePickerViewModel keepFieldType;

  /**
   * The key that is used to associate this class with a matching {@link LanguagePickerViewModel}.
   */
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.ui.screens.language.list.LanguagePickerViewModel";
}
