/*
 * Adapts ParcelListViewModel_Factory_Factory to the ParcelListViewModel.Factory.Producer
 * interface, so holding a Producer lets code turn a ParcelsListMode into a
 * ParcelListViewModel.Factory through create(mode). Both static methods wrap a new adapter in an
 * InstanceFactory, whose provider returns that same adapter on each get().
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.core.entities.ParcelsListMode;

public final class ParcelListViewModel_Factory_Producer_Impl implements ParcelListViewModel.Factory.Producer {
  private final ParcelListViewModel_Factory_Factory delegateFactory;

  ParcelListViewModel_Factory_Producer_Impl(ParcelListViewModel_Factory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ParcelListViewModel.Factory create(ParcelsListMode mode) {
    // Each call returns a new Factory bound to the given mode, with its backing factory pulled by
    // the delegate at that moment.
    return delegateFactory.get(mode);
  }

  public static Provider<ParcelListViewModel.Factory.Producer> create(
      ParcelListViewModel_Factory_Factory delegateFactory) {
    return InstanceFactory.create(new ParcelListViewModel_Factory_Producer_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ParcelListViewModel.Factory.Producer> createFactoryProvider(
      ParcelListViewModel_Factory_Factory delegateFactory) {
    return InstanceFactory.create(new ParcelListViewModel_Factory_Producer_Impl(delegateFactory));
  }
}
