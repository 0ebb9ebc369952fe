/*
 * Builds FindParcelsUseCase objects for Dagger. The factory keeps one provider per constructor
 * dependency. Each get() call asks both providers for a value and passes them, storage first and
 * then the sorter, to newInstance, which calls the constructor directly.
 */
package net.lorrotra.core.parcel.search.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.parcel.ParcelStorage;
import net.lorrotra.core.parcel.sort.by.SortParcelByStorage;

public final class FindParcelsUseCase_Factory implements Factory<FindParcelsUseCase> {
  private final Provider<ParcelStorage> parcelStorageProvider;

  private final Provider<SortParcelByStorage> sortParcelByStorageProvider;

  private FindParcelsUseCase_Factory(Provider<ParcelStorage> parcelStorageProvider,
      Provider<SortParcelByStorage> sortParcelByStorageProvider) {
    this.parcelStorageProvider = parcelStorageProvider;
    this.sortParcelByStorageProvider = sortParcelByStorageProvider;
  }

  @Override
  public FindParcelsUseCase get() {
    // Both providers are asked on every call, so each get() returns a new use case. Whether the
    // dependencies are shared depends on how the providers were bound.
    return newInstance(parcelStorageProvider.get(), sortParcelByStorageProvider.get());
  }

  public static FindParcelsUseCase_Factory create(Provider<ParcelStorage> parcelStorageProvider,
      Provider<SortParcelByStorage> sortParcelByStorageProvider) {
    return new FindParcelsUseCase_Factory(parcelStorageProvider, sortParcelByStorageProvider);
  }

  public static FindParcelsUseCase newInstance(ParcelStorage parcelStorage,
      SortParcelByStorage sortParcelByStorage) {
    return new FindParcelsUseCase(parcelStorage, sortParcelByStorage);
  }
}
