/*
 * Supplies ShouldFreeParcelLimitBannerBeShownUseCase objects through Dagger's Factory contract.
 * create() keeps the parcel storage and premium-status providers, and get() resolves both and
 * hands them to newInstance, which calls the constructor.
 */
package net.lorrotra.core.parcel.search.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.parcel.ParcelStorage;
import net.lorrotra.core.premium.status.usecases.IsPremiumPurchasedUseCase;

public final class ShouldFreeParcelLimitBannerBeShownUseCase_Factory implements Factory<ShouldFreeParcelLimitBannerBeShownUseCase> {
  private final Provider<ParcelStorage> parcelStorageProvider;

  private final Provider<IsPremiumPurchasedUseCase> isPremiumPurchasedProvider;

  private ShouldFreeParcelLimitBannerBeShownUseCase_Factory(
      Provider<ParcelStorage> parcelStorageProvider,
      Provider<IsPremiumPurchasedUseCase> isPremiumPurchasedProvider) {
    this.parcelStorageProvider = parcelStorageProvider;
    this.isPremiumPurchasedProvider = isPremiumPurchasedProvider;
  }

  @Override
  public ShouldFreeParcelLimitBannerBeShownUseCase get() {
    // Each call resolves both providers again and builds a new use case. The argument order must
    // match the constructor: storage first, then the premium check.
    return newInstance(parcelStorageProvider.get(), isPremiumPurchasedProvider.get());
  }

  public static ShouldFreeParcelLimitBannerBeShownUseCase_Factory create(
      Provider<ParcelStorage> parcelStorageProvider,
      Provider<IsPremiumPurchasedUseCase> isPremiumPurchasedProvider) {
    return new ShouldFreeParcelLimitBannerBeShownUseCase_Factory(parcelStorageProvider, isPremiumPurchasedProvider);
  }

  /**
   * Static entry point that skips the providers and can be used when the two dependencies are
   * already in hand.
   */
  public static ShouldFreeParcelLimitBannerBeShownUseCase newInstance(
      ParcelStorage parcelStorage, IsPremiumPurchasedUseCase isPremiumPurchasedUseCase) {
    return new ShouldFreeParcelLimitBannerBeShownUseCase(parcelStorage, isPremiumPurchasedUseCase);
  }
}
