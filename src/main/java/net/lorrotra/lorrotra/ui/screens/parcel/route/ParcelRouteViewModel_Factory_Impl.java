/*
 * Adapts ParcelRouteViewModel_Factory to the ParcelRouteViewModel.Factory interface, so callers
 * supply only a parcel ID. Both static methods wrap one adapter in an InstanceFactory, whose get
 * keeps returning that adapter.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.route;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ParcelRouteViewModel_Factory_Impl implements ParcelRouteViewModel.Factory {
  private final ParcelRouteViewModel_Factory delegateFactory;

  ParcelRouteViewModel_Factory_Impl(ParcelRouteViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ParcelRouteViewModel create(long parcelId) {
    // Passes the ID straight through; every call yields a new view model.
    return delegateFactory.get(parcelId);
  }

  public static Provider<ParcelRouteViewModel.Factory> create(
      ParcelRouteViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ParcelRouteViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ParcelRouteViewModel.Factory> createFactoryProvider(
      ParcelRouteViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ParcelRouteViewModel_Factory_Impl(delegateFactory));
  }
}
