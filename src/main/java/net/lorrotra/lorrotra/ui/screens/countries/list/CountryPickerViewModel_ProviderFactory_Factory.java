/*
 * Builds CountryPickerViewModel.ProviderFactory objects for a picker mode given at call time. Each
 * one pairs that mode with a strategy factory and a view model factory taken from providers. Every
 * get call reads both providers again and constructs a new ProviderFactory through newInstance.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list;

import dagger.internal.Provider;

import net.lorrotra.lorrotra.ui.screens.countries.list.strategies.CountryPickerStrategyFactory;

public final class CountryPickerViewModel_ProviderFactory_Factory {
  private final Provider<CountryPickerStrategyFactory> strategyFactoryProvider;

  private final Provider<CountryPickerViewModel.Factory> viewModelAssistedFactoryProvider;

  private CountryPickerViewModel_ProviderFactory_Factory(
      Provider<CountryPickerStrategyFactory> strategyFactoryProvider,
      Provider<CountryPickerViewModel.Factory> viewModelAssistedFactoryProvider) {
    this.strategyFactoryProvider = strategyFactoryProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  /**
   * The mode is the only per-call input. Two calls with different modes give two separate
   * ProviderFactory objects, each built with whatever the two providers return at that moment.
   */
  public CountryPickerViewModel.ProviderFactory get(CountryPickerMode pickerMode) {
    return newInstance(pickerMode, strategyFactoryProvider.get(), viewModelAssistedFactoryProvider.get());
  }

  public static CountryPickerViewModel_ProviderFactory_Factory create(
      Provider<CountryPickerStrategyFactory> strategyFactoryProvider,
      Provider<CountryPickerViewModel.Factory> viewModelAssistedFactoryProvider) {
    return new CountryPickerViewModel_ProviderFactory_Factory(strategyFactoryProvider, viewModelAssistedFactoryProvider);
  }

  /**
   * Passes the arguments to the constructor in the order mode, strategy factory, view model
   * factory.
   */
  public static CountryPickerViewModel.ProviderFactory newInstance(
      CountryPickerMode pickerMode, CountryPickerStrategyFactory strategyFactory,
      CountryPickerViewModel.Factory viewModelAssistedFactory) {
    return new CountryPickerViewModel.ProviderFactory(pickerMode, strategyFactory, viewModelAssistedFactory);
  }
}
