/*
 * Produces ShouldParcelListAdBannerBeShownUseCase objects from three providers: the ad-config
 * getter, parcel storage and the expected-to-actual ad config converter. The private constructor
 * is reached through create(), which stores the providers. get() then resolves all three on each
 * call and forwards them to newInstance in constructor order.
 */
package net.lorrotra.core.parcel.search.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.configs.ad.ConvertExpectedAdConfigToActualUseCase;
import net.lorrotra.core.configs.ad.GetAdConfigsUseCase;
import net.lorrotra.core.parcel.ParcelStorage;

public final class ShouldParcelListAdBannerBeShownUseCase_Factory implements Factory<ShouldParcelListAdBannerBeShownUseCase> {
  private final Provider<GetAdConfigsUseCase> getAdConfigsProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  private final Provider<ConvertExpectedAdConfigToActualUseCase> convertExpectedAdConfigToActualProvider;

  /**
   * Private, so outside code gets a factory from create(). The three final fields are set once
   * here.
   */
  private ShouldParcelListAdBannerBeShownUseCase_Factory(
      Provider<GetAdConfigsUseCase> getAdConfigsProvider,
      Provider<ParcelStorage> parcelStorageProvider,
      Provider<ConvertExpectedAdConfigToActualUseCase> convertExpectedAdConfigToActualProvider) {
    this.getAdConfigsProvider = getAdConfigsProvider;
    this.parcelStorageProvider = parcelStorageProvider;
    this.convertExpectedAdConfigToActualProvider = convertExpectedAdConfigToActualProvider;
  }

  @Override
  public ShouldParcelListAdBannerBeShownUseCase get() {
    // All three providers are asked on every call, so each call yields a separate use case object
    // even when the providers hand back shared dependencies.
    return newInstance(getAdConfigsProvider.get(), parcelStorageProvider.get(), convertExpectedAdConfigToActualProvider.get());
  }

  public static ShouldParcelListAdBannerBeShownUseCase_Factory create(
      Provider<GetAdConfigsUseCase> getAdConfigsProvider,
      Provider<ParcelStorage> parcelStorageProvider,
      Provider<ConvertExpectedAdConfigToActualUseCase> convertExpectedAdConfigToActualProvider) {
    return new ShouldParcelListAdBannerBeShownUseCase_Factory(getAdConfigsProvider, parcelStorageProvider, convertExpectedAdConfigToActualProvider);
  }

  /**
   * Takes dependencies that are already resolved, with the parameter order matching the
   * constructor's.
   */
  public static ShouldParcelListAdBannerBeShownUseCase newInstance(
      GetAdConfigsUseCase getAdConfigsUseCase, ParcelStorage parcelStorage,
      ConvertExpectedAdConfigToActualUseCase convertExpectedAdConfigToActualUseCase) {
    return new ShouldParcelListAdBannerBeShownUseCase(getAdConfigsUseCase, parcelStorage, convertExpectedAdConfigToActualUseCase);
  }
}
