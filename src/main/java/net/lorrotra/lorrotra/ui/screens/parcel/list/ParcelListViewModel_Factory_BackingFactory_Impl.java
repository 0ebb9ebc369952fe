/*
 * Adapts ParcelListViewModel_Factory to the ParcelListViewModel.Factory.BackingFactory interface.
 * create(mode) forwards to the delegate's get(mode), so each call yields a new view model built
 * from freshly pulled dependencies. Both static methods wrap a new adapter in an InstanceFactory,
 * whose provider keeps returning that one adapter.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.core.entities.ParcelsListMode;

public final class ParcelListViewModel_Factory_BackingFactory_Impl implements ParcelListViewModel.Factory.BackingFactory {
  private final ParcelListViewModel_Factory delegateFactory;

  ParcelListViewModel_Factory_BackingFactory_Impl(ParcelListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ParcelListViewModel create(ParcelsListMode mode) {
    return delegateFactory.get(mode);
  }

  public static Provider<ParcelListViewModel.Factory.BackingFactory> create(
      ParcelListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ParcelListViewModel_Factory_BackingFactory_Impl(delegateFactory));
  }

  /**
   * Same as the static create() but typed as dagger.internal.Provider instead of
   * javax.inject.Provider. Each call still makes a separate adapter.
   */
  public static dagger.internal.Provider<ParcelListViewModel.Factory.BackingFactory> createFactoryProvider(
      ParcelListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ParcelListViewModel_Factory_BackingFactory_Impl(delegateFactory));
  }
}
