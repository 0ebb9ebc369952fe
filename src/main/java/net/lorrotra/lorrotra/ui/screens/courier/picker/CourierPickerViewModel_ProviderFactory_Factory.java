/*
 * Builds CourierPickerViewModel.ProviderFactory objects, each pairing one CourierPickerMode with a
 * CourierPickerViewModel.Factory. The backing provider is stored by create and resolved again on
 * each get(mode). newInstance then calls the ProviderFactory constructor with the mode first and
 * the factory second. It is static, so it can be used without any provider.
 */
package net.lorrotra.lorrotra.ui.screens.courier.picker;

import dagger.internal.Provider;

public final class CourierPickerViewModel_ProviderFactory_Factory {
  private final Provider<CourierPickerViewModel.Factory> backingProvider;

  private CourierPickerViewModel_ProviderFactory_Factory(
      Provider<CourierPickerViewModel.Factory> backingProvider) {
    this.backingProvider = backingProvider;
  }

  public CourierPickerViewModel.ProviderFactory get(CourierPickerMode mode) {
    return newInstance(mode, backingProvider.get());
  }

  public static CourierPickerViewModel_ProviderFactory_Factory create(
      Provider<CourierPickerViewModel.Factory> backingProvider) {
    return new CourierPickerViewModel_ProviderFactory_Factory(backingProvider);
  }

  public static CourierPickerViewModel.ProviderFactory newInstance(CourierPickerMode mode,
      CourierPickerViewModel.Factory backingFactory) {
    return new CourierPickerViewModel.ProviderFactory(mode, backingFactory);
  }
}
