/*
 * Declares the hook through which Hilt fills ExtraFieldValuePickerFragment's dependencies.
 */
package net.lorrotra.lorrotra.ui.screens.extra.fields;

public interface ExtraFieldValuePickerFragment_GeneratedInjector {
  void injectExtraFieldValuePickerFragment(
      ExtraFieldValuePickerFragment extraFieldValuePickerFragment);
}
