/*
 * Adapts CountryPickerViewModel_ProviderFactory_Factory to the ProviderFactory.Producer interface,
 * the type that CountryPickerFragment receives through its members injector. create(mode) forwards
 * the mode to the delegate and returns a new ProviderFactory each time.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CountryPickerViewModel_ProviderFactory_Producer_Impl implements CountryPickerViewModel.ProviderFactory.Producer {
  private final CountryPickerViewModel_ProviderFactory_Factory delegateFactory;

  CountryPickerViewModel_ProviderFactory_Producer_Impl(
      CountryPickerViewModel_ProviderFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CountryPickerViewModel.ProviderFactory create(CountryPickerMode pickerMode) {
    return delegateFactory.get(pickerMode);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so the returned provider hands out the same Producer
   * on every get. The two builders differ only in which Provider interface they return.
   */
  public static Provider<CountryPickerViewModel.ProviderFactory.Producer> create(
      CountryPickerViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new CountryPickerViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CountryPickerViewModel.ProviderFactory.Producer> createFactoryProvider(
      CountryPickerViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new CountryPickerViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }
}
