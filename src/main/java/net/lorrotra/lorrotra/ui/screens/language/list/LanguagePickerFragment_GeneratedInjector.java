/*
 * Declares the hook that performs member injection on a LanguagePickerFragment.
 */
package net.lorrotra.lorrotra.ui.screens.language.list;

public interface LanguagePickerFragment_GeneratedInjector {
  void injectLanguagePickerFragment(LanguagePickerFragment languagePickerFragment);
}
