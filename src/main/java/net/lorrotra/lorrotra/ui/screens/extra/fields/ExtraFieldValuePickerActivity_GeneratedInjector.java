/*
 * Declares the hook through which Hilt fills ExtraFieldValuePickerActivity's dependencies.
 */
package net.lorrotra.lorrotra.ui.screens.extra.fields;

public interface ExtraFieldValuePickerActivity_GeneratedInjector {
  void injectExtraFieldValuePickerActivity(
      ExtraFieldValuePickerActivity extraFieldValuePickerActivity);
}
