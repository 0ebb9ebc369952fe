/*
 * Supplies UpdateDescriptionOfParcelUseCase objects from two providers, one for NetworkFacade and
 * one for ParcelStorage. The static create method stores both, and get resolves them, network
 * facade first and storage second. It then hands them to newInstance, which returns a new use case
 * on each call.
 */
package net.lorrotra.core.parcel.description;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.parcel.ParcelStorage;

public final class UpdateDescriptionOfParcelUseCase_Factory implements Factory<UpdateDescriptionOfParcelUseCase> {
  private final Provider<NetworkFacade> networkFacadeProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  private UpdateDescriptionOfParcelUseCase_Factory(Provider<NetworkFacade> networkFacadeProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    this.networkFacadeProvider = networkFacadeProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  @Override
  public UpdateDescriptionOfParcelUseCase get() {
    return newInstance(networkFacadeProvider.get(), parcelStorageProvider.get());
  }

  public static UpdateDescriptionOfParcelUseCase_Factory create(
      Provider<NetworkFacade> networkFacadeProvider, Provider<ParcelStorage> parcelStorageProvider) {
    return new UpdateDescriptionOfParcelUseCase_Factory(networkFacadeProvider, parcelStorageProvider);
  }

  /**
   * Builds the use case straight from instances a caller already holds, bypassing the providers.
   * The arguments go to the constructor in the same order: network facade, then storage.
   */
  public static UpdateDescriptionOfParcelUseCase newInstance(NetworkFacade networkFacade,
      ParcelStorage parcelStorage) {
    return new UpdateDescriptionOfParcelUseCase(networkFacade, parcelStorage);
  }
}
