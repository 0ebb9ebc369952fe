/*
 * Builds ParcelDestinationCountryPickerStrategy objects for a parcel id given at call time. Each
 * one combines the id with a country repository and the use case that sets a parcel's country,
 * both taken from providers. get reads both providers on every call and passes them, with the id,
 * to newInstance, which calls the constructor.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list.strategies;

import dagger.internal.Provider;

import net.lorrotra.core.contries.storages.CountryRepository;
import net.lorrotra.core.parcel.SetCountryOfParcelUseCase;

public final class ParcelDestinationCountryPickerStrategy_Factory {
  private final Provider<CountryRepository> storageProvider;

  private final Provider<SetCountryOfParcelUseCase> setCountryOfParcelProvider;

  private ParcelDestinationCountryPickerStrategy_Factory(
      Provider<CountryRepository> storageProvider,
      Provider<SetCountryOfParcelUseCase> setCountryOfParcelProvider) {
    this.storageProvider = storageProvider;
    this.setCountryOfParcelProvider = setCountryOfParcelProvider;
  }

  /**
   * parcelId is not checked here, so a null or empty id goes straight to the constructor.
   */
  public ParcelDestinationCountryPickerStrategy get(String parcelId) {
    return newInstance(parcelId, storageProvider.get(), setCountryOfParcelProvider.get());
  }

  public static ParcelDestinationCountryPickerStrategy_Factory create(
      Provider<CountryRepository> storageProvider,
      Provider<SetCountryOfParcelUseCase> setCountryOfParcelProvider) {
    return new ParcelDestinationCountryPickerStrategy_Factory(storageProvider, setCountryOfParcelProvider);
  }

  public static ParcelDestinationCountryPickerStrategy newInstance(String parcelId,
      CountryRepository storage, SetCountryOfParcelUseCase setCountryOfParcel) {
    return new ParcelDestinationCountryPickerStrategy(parcelId, storage, setCountryOfParcel);
  }
}
