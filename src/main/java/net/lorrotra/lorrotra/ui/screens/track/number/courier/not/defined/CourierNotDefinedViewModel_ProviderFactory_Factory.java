/*
 * Builds CourierNotDefinedViewModel.ProviderFactory objects that pair screen params with a
 * CourierNotDefinedViewModel.Factory. This is the middle link between the fragment's producer and
 * the view-model factory.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined;

import dagger.internal.Provider;

public final class CourierNotDefinedViewModel_ProviderFactory_Factory {
  private final Provider<CourierNotDefinedViewModel.Factory> backingProvider;

  private CourierNotDefinedViewModel_ProviderFactory_Factory(
      Provider<CourierNotDefinedViewModel.Factory> backingProvider) {
    this.backingProvider = backingProvider;
  }

  /**
   * Fetches the backing factory from its provider on each call. When that provider comes from the
   * InstanceFactory in the Factory_Impl adapter, it is the same adapter every time.
   */
  public CourierNotDefinedViewModel.ProviderFactory get(CourierNotDefinedParams args) {
    return newInstance(args, backingProvider.get());
  }

  public static CourierNotDefinedViewModel_ProviderFactory_Factory create(
      Provider<CourierNotDefinedViewModel.Factory> backingProvider) {
    return new CourierNotDefinedViewModel_ProviderFactory_Factory(backingProvider);
  }

  public static CourierNotDefinedViewModel.ProviderFactory newInstance(
      CourierNotDefinedParams args, CourierNotDefinedViewModel.Factory backing) {
    return new CourierNotDefinedViewModel.ProviderFactory(args, backing);
  }
}
