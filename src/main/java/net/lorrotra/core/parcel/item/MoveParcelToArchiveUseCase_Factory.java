/*
 * Builds MoveParcelToArchiveUseCase objects from a ParcelStorage and a TrackParcelEventsUseCase.
 * create captures a provider for each. get resolves the storage first, then the tracking use case,
 * and passes both to newInstance, which invokes the constructor. Nothing is cached here, so every
 * get returns a new use case.
 */
package net.lorrotra.core.parcel.item;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.parcel.ParcelStorage;
import net.lorrotra.core.parcel.TrackParcelEventsUseCase;

public final class MoveParcelToArchiveUseCase_Factory implements Factory<MoveParcelToArchiveUseCase> {
  private final Provider<ParcelStorage> parcelStorageProvider;

  private final Provider<TrackParcelEventsUseCase> trackParcelEventsProvider;

  private MoveParcelToArchiveUseCase_Factory(Provider<ParcelStorage> parcelStorageProvider,
      Provider<TrackParcelEventsUseCase> trackParcelEventsProvider) {
    this.parcelStorageProvider = parcelStorageProvider;
    this.trackParcelEventsProvider = trackParcelEventsProvider;
  }

  @Override
  public MoveParcelToArchiveUseCase get() {
    return newInstance(parcelStorageProvider.get(), trackParcelEventsProvider.get());
  }

  public static MoveParcelToArchiveUseCase_Factory create(
      Provider<ParcelStorage> parcelStorageProvider,
      Provider<TrackParcelEventsUseCase> trackParcelEventsProvider) {
    return new MoveParcelToArchiveUseCase_Factory(parcelStorageProvider, trackParcelEventsProvider);
  }

  /**
   * Parameter order mirrors the constructor: storage first, then event tracking.
   */
  public static MoveParcelToArchiveUseCase newInstance(ParcelStorage parcelStorage,
      TrackParcelEventsUseCase trackParcelEventsUseCase) {
    return new MoveParcelToArchiveUseCase(parcelStorage, trackParcelEventsUseCase);
  }
}
