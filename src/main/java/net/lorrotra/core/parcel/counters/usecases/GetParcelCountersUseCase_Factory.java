/*
 * Builds GetParcelCountersUseCase objects for a dependency graph: create wraps a ParcelStorage
 * provider, and each get call takes a storage from it and passes it to newInstance, which calls
 * the constructor.
 */
package net.lorrotra.core.parcel.counters.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.parcel.ParcelStorage;

public final class GetParcelCountersUseCase_Factory implements Factory<GetParcelCountersUseCase> {
  private final Provider<ParcelStorage> parcelStorageProvider;

  private GetParcelCountersUseCase_Factory(Provider<ParcelStorage> parcelStorageProvider) {
    this.parcelStorageProvider = parcelStorageProvider;
  }

  @Override
  public GetParcelCountersUseCase get() {
    // The provider is asked on every call, so whether use cases share one storage depends on how
    // that provider scopes it.
    return newInstance(parcelStorageProvider.get());
  }

  public static GetParcelCountersUseCase_Factory create(
      Provider<ParcelStorage> parcelStorageProvider) {
    return new GetParcelCountersUseCase_Factory(parcelStorageProvider);
  }

  public static GetParcelCountersUseCase newInstance(ParcelStorage parcelStorage) {
    return new GetParcelCountersUseCase(parcelStorage);
  }
}
