/*
 * Adapts SettingPickerViewModel_Factory to the SettingPickerViewModel.Factory.BackingFactory
 * interface, so code holding that interface can build a view model from a SettingType alone.
 */
package net.lorrotra.lorrotra.ui.screens.settings;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SettingPickerViewModel_Factory_BackingFactory_Impl implements SettingPickerViewModel.Factory.BackingFactory {
  private final SettingPickerViewModel_Factory delegateFactory;

  SettingPickerViewModel_Factory_BackingFactory_Impl(SettingPickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Delegates straight to the wrapped factory with no caching, so each call yields a new view
   * model.
   */
  @Override
  public SettingPickerViewModel create(SettingType type) {
    return delegateFactory.get(type);
  }

  /**
   * Both create methods wrap a freshly made adapter in InstanceFactory, whose get returns that
   * same adapter on every call. The two differ only in which Provider type they return.
   */
  public static Provider<SettingPickerViewModel.Factory.BackingFactory> create(
      SettingPickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SettingPickerViewModel_Factory_BackingFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SettingPickerViewModel.Factory.BackingFactory> createFactoryProvider(
      SettingPickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SettingPickerViewModel_Factory_BackingFactory_Impl(delegateFactory));
  }
}
