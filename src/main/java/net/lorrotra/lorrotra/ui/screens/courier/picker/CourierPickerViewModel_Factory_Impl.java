/*
 * Adapts CourierPickerViewModel_Factory to the CourierPickerViewModel.Factory interface, so that
 * create(mode) forwards to the delegate's get(mode). The two static helpers each wrap a new
 * adapter in an InstanceFactory, which returns that same adapter on every get. They differ only in
 * whether the result is typed as a javax.inject Provider or a dagger.internal Provider.
 */
package net.lorrotra.lorrotra.ui.screens.courier.picker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CourierPickerViewModel_Factory_Impl implements CourierPickerViewModel.Factory {
  private final CourierPickerViewModel_Factory delegateFactory;

  CourierPickerViewModel_Factory_Impl(CourierPickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CourierPickerViewModel create(CourierPickerMode mode) {
    return delegateFactory.get(mode);
  }

  public static Provider<CourierPickerViewModel.Factory> create(
      CourierPickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CourierPickerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CourierPickerViewModel.Factory> createFactoryProvider(
      CourierPickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CourierPickerViewModel_Factory_Impl(delegateFactory));
  }
}
