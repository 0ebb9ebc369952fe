/*
 * Declares the hook through which Dagger fills a CountryPickerFragment's injected fields.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list;

public interface CountryPickerFragment_GeneratedInjector {
  void injectCountryPickerFragment(CountryPickerFragment countryPickerFragment);
}
