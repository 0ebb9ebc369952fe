/*
 * Adapts CourierNotDefinedViewModel_Factory to the CourierNotDefinedViewModel.Factory interface,
 * so callers can build a view model by passing only params. Both static methods wrap one new
 * adapter in an InstanceFactory, so the provider they return gives back that same adapter every
 * time.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CourierNotDefinedViewModel_Factory_Impl implements CourierNotDefinedViewModel.Factory {
  private final CourierNotDefinedViewModel_Factory delegateFactory;

  CourierNotDefinedViewModel_Factory_Impl(CourierNotDefinedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CourierNotDefinedViewModel create(CourierNotDefinedParams args) {
    return delegateFactory.get(args);
  }

  public static Provider<CourierNotDefinedViewModel.Factory> create(
      CourierNotDefinedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CourierNotDefinedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's own Provider instead of javax.inject.
   */
  public static dagger.internal.Provider<CourierNotDefinedViewModel.Factory> createFactoryProvider(
      CourierNotDefinedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CourierNotDefinedViewModel_Factory_Impl(delegateFactory));
  }
}
