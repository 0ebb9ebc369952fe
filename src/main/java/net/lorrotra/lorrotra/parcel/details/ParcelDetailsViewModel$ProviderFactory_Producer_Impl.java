/*
 * Adapts ParcelDetailsViewModel$ProviderFactory_Factory to the Producer interface: create hands
 * the activity's params to the delegate's get, which fills in the remaining dependencies. Both
 * static methods wrap a single adapter in an InstanceFactory, so every provider lookup returns
 * that same adapter.
 */
package net.lorrotra.lorrotra.parcel.details;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Exposes the delegate as ParcelDetailsViewModel$ProviderFactory.Producer, so the activity supplies
 * only its params.
 */
public final class ParcelDetailsViewModel$ProviderFactory_Producer_Impl implements ParcelDetailsViewModel$ProviderFactory.Producer {
  private final ParcelDetailsViewModel$ProviderFactory_Factory delegateFactory;

  ParcelDetailsViewModel$ProviderFactory_Producer_Impl(
      ParcelDetailsViewModel$ProviderFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ParcelDetailsViewModel$ProviderFactory create(ParcelDetailsParams params) {
    return delegateFactory.get(params);
  }

  public static Provider<ParcelDetailsViewModel$ProviderFactory.Producer> create(
      ParcelDetailsViewModel$ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ParcelDetailsViewModel$ProviderFactory_Producer_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of wrapper as create, typed for Dagger's own Provider rather than
   * javax.inject.Provider, for callers that ask for that type.
   */
  public static dagger.internal.Provider<ParcelDetailsViewModel$ProviderFactory.Producer> createFactoryProvider(
      ParcelDetailsViewModel$ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ParcelDetailsViewModel$ProviderFactory_Producer_Impl(delegateFactory));
  }
}
