/*
 * Builds a ParcelDetailsViewModel$ProviderFactory from a ParcelDetailsParams supplied at call time
 * and a ParcelDetailsViewModel$Factory drawn from backingProvider.
 */
package net.lorrotra.lorrotra.parcel.details;

import dagger.internal.Provider;

public final class ParcelDetailsViewModel_ProviderFactory_Factory {
  private final Provider<ParcelDetailsViewModel$Factory> backingProvider;

  private ParcelDetailsViewModel_ProviderFactory_Factory(Provider<ParcelDetailsViewModel$Factory> backingProvider) {
    this.backingProvider = backingProvider;
  }

  public ParcelDetailsViewModel$ProviderFactory get(ParcelDetailsParams params) {
    // backingProvider is queried on every call, so whether two ProviderFactory objects share one
    // backing factory depends on that provider's scoping.
    return newInstance(params, backingProvider.get());
  }

  public static ParcelDetailsViewModel_ProviderFactory_Factory create(
      Provider<ParcelDetailsViewModel$Factory> backingProvider) {
    return new ParcelDetailsViewModel_ProviderFactory_Factory(backingProvider);
  }

  public static ParcelDetailsViewModel$ProviderFactory newInstance(ParcelDetailsParams params,
      ParcelDetailsViewModel$Factory backing) {
    return new ParcelDetailsViewModel$ProviderFactory(params, backing);
  }
}
