/*
 * Implements ProviderFactory.UnderlyingFactory by passing each create(params) call to
 * ParcelDetailsViewModel_Factory.get. Each call thus yields a ParcelDetailsViewModel for those
 * params.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ParcelDetailsViewModel_ProviderFactory_UnderlyingFactory_Impl implements ParcelDetailsViewModel.ProviderFactory.UnderlyingFactory {
  private final ParcelDetailsViewModel_Factory delegateFactory;

  /**
   * Package-private; outside the package, instances come only from the static create.
   */
  ParcelDetailsViewModel_ProviderFactory_UnderlyingFactory_Impl(
      ParcelDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ParcelDetailsViewModel create(ParcelDetailScreenParams params) {
    return delegateFactory.get(params);
  }

  /**
   * Wraps a single instance in InstanceFactory, so every get() on the Provider returns that same
   * object.
   */
  public static Provider<ParcelDetailsViewModel.ProviderFactory.UnderlyingFactory> create(
      ParcelDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ParcelDetailsViewModel_ProviderFactory_UnderlyingFactory_Impl(delegateFactory));
  }
}
