/*
 * Implements ParcelRouteViewModel.ProviderFactory.Producer, the type injected into
 * ParcelRouteFragment's factoryProducer field. Given a parcel ID, it builds a ProviderFactory
 * through ParcelRouteViewModel_ProviderFactory_Factory, holding that ID and a
 * ParcelRouteViewModel.Factory.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.route;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ParcelRouteViewModel_ProviderFactory_Producer_Impl implements ParcelRouteViewModel.ProviderFactory.Producer {
  private final ParcelRouteViewModel_ProviderFactory_Factory delegateFactory;

  ParcelRouteViewModel_ProviderFactory_Producer_Impl(
      ParcelRouteViewModel_ProviderFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ParcelRouteViewModel.ProviderFactory create(long parcelId) {
    // For example, create(7) returns a new ProviderFactory bound to parcel 7.
    return delegateFactory.get(parcelId);
  }

  public static Provider<ParcelRouteViewModel.ProviderFactory.Producer> create(
      ParcelRouteViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ParcelRouteViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ParcelRouteViewModel.ProviderFactory.Producer> createFactoryProvider(
      ParcelRouteViewModel_ProviderFactory_Factory delegateFactory) {
    // Each call to either static method makes a separate adapter, but the returned provider always
    // hands back that one adapter.
    return InstanceFactory.create(new ParcelRouteViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }
}
