/*
 * Assembles GetParcelDetailsUseCase from five collaborators: parcel storage, consolidation info
 * storage, the other-track-numbers use case, the parcel-updating check and the details ad config
 * use case. create captures one provider per collaborator. get pulls a value from each in the
 * declared order and forwards them to newInstance. The factory caches nothing, so every get builds
 * a new use case, and any sharing between instances comes from how the providers scope their
 * values.
 */
package net.lorrotra.core.parcel.details;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.configs.ad.GetParcelDetailsAdConfigUseCase;
import net.lorrotra.core.consolidation.storages.ConsolidationInfoStorage;
import net.lorrotra.core.parcel.ParcelStorage;
import net.lorrotra.core.parcel.udates.usecases.IsParcelUpdatingUseCase;
import net.lorrotra.core.track.numbers.GetOtherTrackNumbersUseCase;

public final class GetParcelDetailsUseCase_Factory implements Factory<GetParcelDetailsUseCase> {
  private final Provider<ParcelStorage> parcelStorageProvider;

  private final Provider<ConsolidationInfoStorage> consolidationStorageProvider;

  private final Provider<GetOtherTrackNumbersUseCase> getOtherTrackNumbersProvider;

  private final Provider<IsParcelUpdatingUseCase> isParcelUpdatingProvider;

  private final Provider<GetParcelDetailsAdConfigUseCase> getParcelDetailsAdConfigProvider;

  private GetParcelDetailsUseCase_Factory(Provider<ParcelStorage> parcelStorageProvider,
      Provider<ConsolidationInfoStorage> consolidationStorageProvider,
      Provider<GetOtherTrackNumbersUseCase> getOtherTrackNumbersProvider,
      Provider<IsParcelUpdatingUseCase> isParcelUpdatingProvider,
      Provider<GetParcelDetailsAdConfigUseCase> getParcelDetailsAdConfigProvider) {
    this.parcelStorageProvider = parcelStorageProvider;
    this.consolidationStorageProvider = consolidationStorageProvider;
    this.getOtherTrackNumbersProvider = getOtherTrackNumbersProvider;
    this.isParcelUpdatingProvider = isParcelUpdatingProvider;
    this.getParcelDetailsAdConfigProvider = getParcelDetailsAdConfigProvider;
  }

  @Override
  public GetParcelDetailsUseCase get() {
    // The providers are called left to right. If any of them throws, the exception propagates from
    // this call and no use case is returned.
    return newInstance(parcelStorageProvider.get(), consolidationStorageProvider.get(), getOtherTrackNumbersProvider.get(), isParcelUpdatingProvider.get(), getParcelDetailsAdConfigProvider.get());
  }

  public static GetParcelDetailsUseCase_Factory create(
      Provider<ParcelStorage> parcelStorageProvider,
      Provider<ConsolidationInfoStorage> consolidationStorageProvider,
      Provider<GetOtherTrackNumbersUseCase> getOtherTrackNumbersProvider,
      Provider<IsParcelUpdatingUseCase> isParcelUpdatingProvider,
      Provider<GetParcelDetailsAdConfigUseCase> getParcelDetailsAdConfigProvider) {
    // The providers are stored without checks. A null provider only shows up later, as a
    // NullPointerException when get dereferences it.
    return new GetParcelDetailsUseCase_Factory(parcelStorageProvider, consolidationStorageProvider, getOtherTrackNumbersProvider, isParcelUpdatingProvider, getParcelDetailsAdConfigProvider);
  }

  public static GetParcelDetailsUseCase newInstance(ParcelStorage parcelStorage,
      ConsolidationInfoStorage consolidationStorage,
      GetOtherTrackNumbersUseCase getOtherTrackNumbersUseCase,
      IsParcelUpdatingUseCase isParcelUpdatingUseCase,
      GetParcelDetailsAdConfigUseCase getParcelDetailsAdConfigUseCase) {
    // Constructs the use case directly from collaborators that are already at hand, without going
    // through any provider. Parameter order matches the constructor call below.
    return new GetParcelDetailsUseCase(parcelStorage, consolidationStorage, getOtherTrackNumbersUseCase, isParcelUpdatingUseCase, getParcelDetailsAdConfigUseCase);
  }
}
