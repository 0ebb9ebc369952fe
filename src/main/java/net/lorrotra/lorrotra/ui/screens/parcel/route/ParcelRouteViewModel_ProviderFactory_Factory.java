/*
 * Builds ParcelRouteViewModel.ProviderFactory objects, each holding one parcel ID and a
 * ParcelRouteViewModel.Factory taken from the backing provider.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.route;

import dagger.internal.Provider;

public final class ParcelRouteViewModel_ProviderFactory_Factory {
  private final Provider<ParcelRouteViewModel.Factory> backingProvider;

  private ParcelRouteViewModel_ProviderFactory_Factory(Provider<ParcelRouteViewModel.Factory> backingProvider) {
    this.backingProvider = backingProvider;
  }

  public ParcelRouteViewModel.ProviderFactory get(long parcelId) {
    // The backing factory is fetched on every get, and a new ProviderFactory is made each time, so
    // two calls with the same ID return two distinct objects.
    return newInstance(parcelId, backingProvider.get());
  }

  public static ParcelRouteViewModel_ProviderFactory_Factory create(
      Provider<ParcelRouteViewModel.Factory> backingProvider) {
    return new ParcelRouteViewModel_ProviderFactory_Factory(backingProvider);
  }

  public static ParcelRouteViewModel.ProviderFactory newInstance(long parcelId, ParcelRouteViewModel.Factory backing) {
    return new ParcelRouteViewModel.ProviderFactory(parcelId, backing);
  }
}
