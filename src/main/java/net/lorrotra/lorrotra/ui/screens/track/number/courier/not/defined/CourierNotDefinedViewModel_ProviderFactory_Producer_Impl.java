/*
 * Adapts CourierNotDefinedViewModel_ProviderFactory_Factory to the Producer interface that is
 * injected into CourierNotDefinedFragment. The chain runs like this: Producer.create(args) calls
 * the delegate's get(args). That builds a ProviderFactory holding args and a backing
 * CourierNotDefinedViewModel.Factory. That Factory in turn builds the view model with a router.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CourierNotDefinedViewModel_ProviderFactory_Producer_Impl implements CourierNotDefinedViewModel.ProviderFactory.Producer {
  private final CourierNotDefinedViewModel_ProviderFactory_Factory delegateFactory;

  CourierNotDefinedViewModel_ProviderFactory_Producer_Impl(
      CourierNotDefinedViewModel_ProviderFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CourierNotDefinedViewModel.ProviderFactory create(CourierNotDefinedParams args) {
    return delegateFactory.get(args);
  }

  /**
   * Both static methods return an InstanceFactory holding one single adapter. They differ only in
   * whether the provider type is javax.inject or Dagger's own.
   */
  public static Provider<CourierNotDefinedViewModel.ProviderFactory.Producer> create(
      CourierNotDefinedViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new CourierNotDefinedViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CourierNotDefinedViewModel.ProviderFactory.Producer> createFactoryProvider(
      CourierNotDefinedViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new CourierNotDefinedViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }
}
