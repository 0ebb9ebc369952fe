/*
 * Declares the single method through which a Dagger component injects a SettingPickerFragment.
 */
package net.lorrotra.lorrotra.ui.screens.settings;

public interface SettingPickerFragment_GeneratedInjector {
  void injectSettingPickerFragment(SettingPickerFragment settingPickerFragment);
}
