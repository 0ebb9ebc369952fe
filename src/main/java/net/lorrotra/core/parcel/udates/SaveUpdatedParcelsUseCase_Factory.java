/*
 * Supplies SaveUpdatedParcelsUseCase to Dagger. create() stores providers for parcel storage and
 * for the auto-archiving use case, and get() resolves both and passes them to newInstance, which
 * calls the constructor.
 */
package net.lorrotra.core.parcel.udates;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.parcel.ParcelStorage;
import net.lorrotra.core.parcel.TryToApplyAutoArchivingUseCase;

public final class SaveUpdatedParcelsUseCase_Factory implements Factory<SaveUpdatedParcelsUseCase> {
  private final Provider<ParcelStorage> parcelStorageProvider;

  private final Provider<TryToApplyAutoArchivingUseCase> tryToApplyAutoArchivingProvider;

  private SaveUpdatedParcelsUseCase_Factory(Provider<ParcelStorage> parcelStorageProvider,
      Provider<TryToApplyAutoArchivingUseCase> tryToApplyAutoArchivingProvider) {
    this.parcelStorageProvider = parcelStorageProvider;
    this.tryToApplyAutoArchivingProvider = tryToApplyAutoArchivingProvider;
  }

  @Override
  public SaveUpdatedParcelsUseCase get() {
    // Each call resolves both providers and returns a new use case. Storage must come first and
    // the auto-archiving use case second to match the constructor.
    return newInstance(parcelStorageProvider.get(), tryToApplyAutoArchivingProvider.get());
  }

  public static SaveUpdatedParcelsUseCase_Factory create(
      Provider<ParcelStorage> parcelStorageProvider,
      Provider<TryToApplyAutoArchivingUseCase> tryToApplyAutoArchivingProvider) {
    return new SaveUpdatedParcelsUseCase_Factory(parcelStorageProvider, tryToApplyAutoArchivingProvider);
  }

  /**
   * Builds the use case directly when both dependencies are already available.
   */
  public static SaveUpdatedParcelsUseCase newInstance(ParcelStorage parcelStorage,
      TryToApplyAutoArchivingUseCase tryToApplyAutoArchivingUseCase) {
    return new SaveUpdatedParcelsUseCase(parcelStorage, tryToApplyAutoArchivingUseCase);
  }
}
