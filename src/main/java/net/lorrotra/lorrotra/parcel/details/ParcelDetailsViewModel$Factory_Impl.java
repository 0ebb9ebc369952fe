/*
 * Adapts ParcelDetailsViewModel_Factory to the ParcelDetailsViewModel$Factory interface: create
 * passes the params to the delegate's get, which supplies the remaining dependencies. Both static
 * methods wrap a single adapter in an InstanceFactory, so every lookup returns that same adapter.
 */
package net.lorrotra.lorrotra.parcel.details;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Exposes the delegate as ParcelDetailsViewModel$Factory, so callers supply only the screen's
 * params.
 */
public final class ParcelDetailsViewModel$Factory_Impl implements ParcelDetailsViewModel$Factory {
  private final ParcelDetailsViewModel_Factory delegateFactory;

  ParcelDetailsViewModel$Factory_Impl(ParcelDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ParcelDetailsViewModel create(ParcelDetailsParams params) {
    return delegateFactory.get(params);
  }

  public static Provider<ParcelDetailsViewModel$Factory> create(
      ParcelDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ParcelDetailsViewModel$Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed for Dagger's own Provider interface rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<ParcelDetailsViewModel$Factory> createFactoryProvider(
      ParcelDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ParcelDetailsViewModel$Factory_Impl(delegateFactory));
  }
}
