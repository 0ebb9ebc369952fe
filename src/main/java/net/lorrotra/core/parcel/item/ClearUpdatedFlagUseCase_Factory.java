/*
 * Creates ClearUpdatedFlagUseCase objects around a ParcelStorage: create stores the storage
 * provider, and get fetches a storage from it and builds a new use case through newInstance.
 */
package net.lorrotra.core.parcel.item;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.parcel.ParcelStorage;

public final class ClearUpdatedFlagUseCase_Factory implements Factory<ClearUpdatedFlagUseCase> {
  private final Provider<ParcelStorage> parcelStorageProvider;

  private ClearUpdatedFlagUseCase_Factory(Provider<ParcelStorage> parcelStorageProvider) {
    this.parcelStorageProvider = parcelStorageProvider;
  }

  @Override
  public ClearUpdatedFlagUseCase get() {
    return newInstance(parcelStorageProvider.get());
  }

  public static ClearUpdatedFlagUseCase_Factory create(
      Provider<ParcelStorage> parcelStorageProvider) {
    return new ClearUpdatedFlagUseCase_Factory(parcelStorageProvider);
  }

  /**
   * Can be used without a provider when a ParcelStorage is already available.
   */
  public static ClearUpdatedFlagUseCase newInstance(ParcelStorage parcelStorage) {
    return new ClearUpdatedFlagUseCase(parcelStorage);
  }
}
