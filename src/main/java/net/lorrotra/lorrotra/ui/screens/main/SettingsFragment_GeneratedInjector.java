/*
 * Declares the hook that performs member injection on a SettingsFragment.
 */
package net.lorrotra.lorrotra.ui.screens.main;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
