/*
 * Supplies SelectedCountryPickerStrategy instances, each built by newInstance around the
 * repository read from the stored provider. No instance is cached here, so every get produces a
 * new strategy.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list.strategies;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.contries.storages.CountryRepository;

public final class SelectedCountryPickerStrategy_Factory implements Factory<SelectedCountryPickerStrategy> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private SelectedCountryPickerStrategy_Factory(
      Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public SelectedCountryPickerStrategy get() {
    // Reads the repository from its provider again on each call rather than keeping one from an
    // earlier call.
    return newInstance(countryRepositoryProvider.get());
  }

  public static SelectedCountryPickerStrategy_Factory create(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new SelectedCountryPickerStrategy_Factory(countryRepositoryProvider);
  }

  public static SelectedCountryPickerStrategy newInstance(CountryRepository countryRepository) {
    return new SelectedCountryPickerStrategy(countryRepository);
  }
}
