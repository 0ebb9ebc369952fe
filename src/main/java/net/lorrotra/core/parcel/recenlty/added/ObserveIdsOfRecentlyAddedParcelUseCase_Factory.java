/*
 * Creates ObserveIdsOfRecentlyAddedParcelUseCase objects around an
 * IdsOfRecentlyAddedParcelsStorage: create keeps the storage provider, and get passes its value to
 * newInstance.
 */
package net.lorrotra.core.parcel.recenlty.added;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveIdsOfRecentlyAddedParcelUseCase_Factory implements Factory<ObserveIdsOfRecentlyAddedParcelUseCase> {
  private final Provider<IdsOfRecentlyAddedParcelsStorage> storageProvider;

  private ObserveIdsOfRecentlyAddedParcelUseCase_Factory(
      Provider<IdsOfRecentlyAddedParcelsStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public ObserveIdsOfRecentlyAddedParcelUseCase get() {
    // The storage factory in this package returns a new storage on every get. So whether this use
    // case shares a storage with the remover use case is decided by the provider given to create.
    return newInstance(storageProvider.get());
  }

  public static ObserveIdsOfRecentlyAddedParcelUseCase_Factory create(
      Provider<IdsOfRecentlyAddedParcelsStorage> storageProvider) {
    return new ObserveIdsOfRecentlyAddedParcelUseCase_Factory(storageProvider);
  }

  public static ObserveIdsOfRecentlyAddedParcelUseCase newInstance(
      IdsOfRecentlyAddedParcelsStorage storage) {
    return new ObserveIdsOfRecentlyAddedParcelUseCase(storage);
  }
}
