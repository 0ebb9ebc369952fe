/*
 * Builds a CountryPickerStrategyFactory that holds two ways to obtain strategies. One is the
 * provider for SelectedCountryPickerStrategy itself. The other is an already resolved factory for
 * parcel destination strategies, which take a parcel id. Each get call creates a new
 * CountryPickerStrategyFactory.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list.strategies;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CountryPickerStrategyFactory_Factory implements Factory<CountryPickerStrategyFactory> {
  private final Provider<SelectedCountryPickerStrategy> selectedCountryStrategyProvider;

  private final Provider<ParcelDestinationCountryPickerStrategy.Factory> parcelDestinationCountryPickerStrategyFactoryProvider;

  private CountryPickerStrategyFactory_Factory(
      Provider<SelectedCountryPickerStrategy> selectedCountryStrategyProvider,
      Provider<ParcelDestinationCountryPickerStrategy.Factory> parcelDestinationCountryPickerStrategyFactoryProvider) {
    this.selectedCountryStrategyProvider = selectedCountryStrategyProvider;
    this.parcelDestinationCountryPickerStrategyFactoryProvider = parcelDestinationCountryPickerStrategyFactoryProvider;
  }

  @Override
  public CountryPickerStrategyFactory get() {
    // The selected country provider is handed over unresolved, so no SelectedCountryPickerStrategy
    // is created here, and the strategy factory can request one later. The parcel destination
    // factory, by contrast, is resolved now with get.
    return newInstance(selectedCountryStrategyProvider, parcelDestinationCountryPickerStrategyFactoryProvider.get());
  }

  public static CountryPickerStrategyFactory_Factory create(
      Provider<SelectedCountryPickerStrategy> selectedCountryStrategyProvider,
      Provider<ParcelDestinationCountryPickerStrategy.Factory> parcelDestinationCountryPickerStrategyFactoryProvider) {
    return new CountryPickerStrategyFactory_Factory(selectedCountryStrategyProvider, parcelDestinationCountryPickerStrategyFactoryProvider);
  }

  /**
   * Takes the javax.inject.Provider type, while get passes the stored dagger.internal.Provider.
   * That compiles without conversion because Dagger's Provider extends the javax interface.
   */
  public static CountryPickerStrategyFactory newInstance(
      javax.inject.Provider<SelectedCountryPickerStrategy> selectedCountryStrategyProvider,
      ParcelDestinationCountryPickerStrategy.Factory parcelDestinationCountryPickerStrategyFactory) {
    return new CountryPickerStrategyFactory(selectedCountryStrategyProvider, parcelDestinationCountryPickerStrategyFactory);
  }
}
