/*
 * Implements CourierPickerViewModel.ProviderFactory.Producer, the type injected into
 * CourierPickerFragment, by forwarding create(mode) to
 * CourierPickerViewModel_ProviderFactory_Factory.get(mode). That call yields a ProviderFactory
 * holding the mode and a CourierPickerViewModel.Factory. The Factory's Impl in turn delegates to
 * CourierPickerViewModel_Factory, which constructs the view model. Both static helpers wrap one
 * adapter in an InstanceFactory and differ only in the Provider interface they return.
 */
package net.lorrotra.lorrotra.ui.screens.courier.picker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CourierPickerViewModel_ProviderFactory_Producer_Impl implements CourierPickerViewModel.ProviderFactory.Producer {
  private final CourierPickerViewModel_ProviderFactory_Factory delegateFactory;

  CourierPickerViewModel_ProviderFactory_Producer_Impl(
      CourierPickerViewModel_ProviderFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CourierPickerViewModel.ProviderFactory create(CourierPickerMode mode) {
    return delegateFactory.get(mode);
  }

  public static Provider<CourierPickerViewModel.ProviderFactory.Producer> create(
      CourierPickerViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new CourierPickerViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CourierPickerViewModel.ProviderFactory.Producer> createFactoryProvider(
      CourierPickerViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new CourierPickerViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }
}
