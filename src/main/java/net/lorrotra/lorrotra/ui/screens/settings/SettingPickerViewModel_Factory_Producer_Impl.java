/*
 * Adapts SettingPickerViewModel_Factory_Factory to SettingPickerViewModel.Factory.Producer. It
 * gives callers a create(type) that returns a new SettingPickerViewModel.Factory on each call.
 */
package net.lorrotra.lorrotra.ui.screens.settings;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SettingPickerViewModel_Factory_Producer_Impl implements SettingPickerViewModel.Factory.Producer {
  private final SettingPickerViewModel_Factory_Factory delegateFactory;

  SettingPickerViewModel_Factory_Producer_Impl(
      SettingPickerViewModel_Factory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards to the delegate's get, which constructs a fresh Factory. Nothing is cached here, so
   * two calls with the same type give two distinct objects.
   */
  @Override
  public SettingPickerViewModel.Factory create(SettingType type) {
    return delegateFactory.get(type);
  }

  /**
   * As with the other adapters, InstanceFactory keeps one adapter and returns it from every get.
   * The two variants differ only in the Provider type they expose.
   */
  public static Provider<SettingPickerViewModel.Factory.Producer> create(
      SettingPickerViewModel_Factory_Factory delegateFactory) {
    return InstanceFactory.create(new SettingPickerViewModel_Factory_Producer_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SettingPickerViewModel.Factory.Producer> createFactoryProvider(
      SettingPickerViewModel_Factory_Factory delegateFactory) {
    return InstanceFactory.create(new SettingPickerViewModel_Factory_Producer_Impl(delegateFactory));
  }
}
