/*
 * Holds the view model's fully qualified class name as the lazy key string for KeyModule's map
 * entry.
 */
package net.lorrotra.lorrotra.ui.screens.extra.fields;

public final class ExtraFieldValuePickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "net.lorrotra.lorrotra.ui.screens.extra.fields.ExtraFieldValuePickerViewModel";

  static ExtraFieldValuePickerViewModel keepFieldType;
}
