/*
 * Adapts ParcelDestinationCountryPickerStrategy_Factory to the strategy's own Factory interface,
 * which CountryPickerStrategyFactory_Factory resolves. Strategy code can then ask for a strategy
 * with only a parcel id.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list.strategies;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ParcelDestinationCountryPickerStrategy_Factory_Impl implements ParcelDestinationCountryPickerStrategy.Factory {
  private final ParcelDestinationCountryPickerStrategy_Factory delegateFactory;

  ParcelDestinationCountryPickerStrategy_Factory_Impl(
      ParcelDestinationCountryPickerStrategy_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ParcelDestinationCountryPickerStrategy create(String parcelId) {
    return delegateFactory.get(parcelId);
  }

  /**
   * Each builder makes one adapter and wraps it in an InstanceFactory. Every get on the returned
   * provider yields that same adapter, while each create(parcelId) call on it still builds a new
   * strategy.
   */
  public static Provider<ParcelDestinationCountryPickerStrategy.Factory> create(
      ParcelDestinationCountryPickerStrategy_Factory delegateFactory) {
    return InstanceFactory.create(new ParcelDestinationCountryPickerStrategy_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ParcelDestinationCountryPickerStrategy.Factory> createFactoryProvider(
      ParcelDestinationCountryPickerStrategy_Factory delegateFactory) {
    return InstanceFactory.create(new ParcelDestinationCountryPickerStrategy_Factory_Impl(delegateFactory));
  }
}
