/*
 * Supplies RestoreParcelFromArchiveUseCase objects using the same two collaborators as the
 * archive-moving factory in this package, ParcelStorage and TrackParcelEventsUseCase. The static
 * create stores both providers. get resolves them in that order and forwards the results to
 * newInstance. The factory holds no other state, so each get returns a new use case.
 */
package net.lorrotra.core.parcel.item;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.parcel.ParcelStorage;
import net.lorrotra.core.parcel.TrackParcelEventsUseCase;

public final class RestoreParcelFromArchiveUseCase_Factory implements Factory<RestoreParcelFromArchiveUseCase> {
  private final Provider<ParcelStorage> parcelStorageProvider;

  private final Provider<TrackParcelEventsUseCase> trackParcelEventsProvider;

  private RestoreParcelFromArchiveUseCase_Factory(Provider<ParcelStorage> parcelStorageProvider,
      Provider<TrackParcelEventsUseCase> trackParcelEventsProvider) {
    this.parcelStorageProvider = parcelStorageProvider;
    this.trackParcelEventsProvider = trackParcelEventsProvider;
  }

  @Override
  public RestoreParcelFromArchiveUseCase get() {
    // If either provider throws, the exception propagates and no use case is built.
    return newInstance(parcelStorageProvider.get(), trackParcelEventsProvider.get());
  }

  public static RestoreParcelFromArchiveUseCase_Factory create(
      Provider<ParcelStorage> parcelStorageProvider,
      Provider<TrackParcelEventsUseCase> trackParcelEventsProvider) {
    return new RestoreParcelFromArchiveUseCase_Factory(parcelStorageProvider, trackParcelEventsProvider);
  }

  public static RestoreParcelFromArchiveUseCase newInstance(ParcelStorage parcelStorage,
      TrackParcelEventsUseCase trackParcelEventsUseCase) {
    return new RestoreParcelFromArchiveUseCase(parcelStorage, trackParcelEventsUseCase);
  }
}
