/*
 * Builds ParcelDetailsItemsListFactory objects for Dagger. get() pulls a ParcelFlowFactory from
 * the held provider and passes it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory, and newInstance can be called directly when a ParcelFlowFactory is
 * already at hand.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.lorrotra.ui.common.parcel.flow.ParcelFlowFactory;

public final class ParcelDetailsItemsListFactory_Factory implements Factory<ParcelDetailsItemsListFactory> {
  private final Provider<ParcelFlowFactory> parcelFlowFactoryProvider;

  public ParcelDetailsItemsListFactory_Factory(Provider<ParcelFlowFactory> parcelFlowFactoryProvider) {
    this.parcelFlowFactoryProvider = parcelFlowFactoryProvider;
  }

  @Override
  public ParcelDetailsItemsListFactory get() {
    // The provider is asked again on every call, so a new list factory is built each time and any
    // sharing of the ParcelFlowFactory depends only on that provider's scope.
    return newInstance(parcelFlowFactoryProvider.get());
  }

  public static ParcelDetailsItemsListFactory_Factory create(
      Provider<ParcelFlowFactory> parcelFlowFactoryProvider) {
    return new ParcelDetailsItemsListFactory_Factory(parcelFlowFactoryProvider);
  }

  public static ParcelDetailsItemsListFactory newInstance(ParcelFlowFactory parcelFlowFactory) {
    return new ParcelDetailsItemsListFactory(parcelFlowFactory);
  }
}
