/*
 * Adapts ParcelItemPropsMapper_Factory to the ParcelItemPropsMapper.Factory interface, so callers
 * build a mapper by passing only the two ID sets. Both static methods wrap one adapter in an
 * InstanceFactory, whose get returns that same adapter each time.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list.mappers;

import dagger.internal.InstanceFactory;

import java.util.Set;

import javax.inject.Provider;

public final class ParcelItemPropsMapper_Factory_Impl implements ParcelItemPropsMapper.Factory {
  private final ParcelItemPropsMapper_Factory delegateFactory;

  ParcelItemPropsMapper_Factory_Impl(ParcelItemPropsMapper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ParcelItemPropsMapper create(Set<Long> selectedParcels, Set<Long> expandedParcels) {
    // Forwards both sets unchanged; each call yields a new mapper.
    return delegateFactory.get(selectedParcels, expandedParcels);
  }

  public static Provider<ParcelItemPropsMapper.Factory> create(
      ParcelItemPropsMapper_Factory delegateFactory) {
    return InstanceFactory.create(new ParcelItemPropsMapper_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ParcelItemPropsMapper.Factory> createFactoryProvider(
      ParcelItemPropsMapper_Factory delegateFactory) {
    // Same as create, but typed as Dagger's internal Provider instead of javax.inject.Provider.
    return InstanceFactory.create(new ParcelItemPropsMapper_Factory_Impl(delegateFactory));
  }
}
