/*
 * Builds SettingPickerViewModel.Factory objects, each bound to one SettingType and to a
 * BackingFactory drawn from the stored provider. SettingPickerViewModel_Factory_Producer_Impl
 * calls get here to serve its own create.
 */
package net.lorrotra.lorrotra.ui.screens.settings;

import dagger.internal.Provider;

public final class SettingPickerViewModel_Factory_Factory {
  private final Provider<SettingPickerViewModel.Factory.BackingFactory> backingFactoryProvider;

  private SettingPickerViewModel_Factory_Factory(
      Provider<SettingPickerViewModel.Factory.BackingFactory> backingFactoryProvider) {
    this.backingFactoryProvider = backingFactoryProvider;
  }

  /**
   * The backing factory is requested from the provider on each call, not once at construction, and
   * a new Factory object is built every time.
   */
  public SettingPickerViewModel.Factory get(SettingType type) {
    return newInstance(type, backingFactoryProvider.get());
  }

  public static SettingPickerViewModel_Factory_Factory create(
      Provider<SettingPickerViewModel.Factory.BackingFactory> backingFactoryProvider) {
    return new SettingPickerViewModel_Factory_Factory(backingFactoryProvider);
  }

  public static SettingPickerViewModel.Factory newInstance(SettingType type,
      SettingPickerViewModel.Factory.BackingFactory backingFactory) {
    return new SettingPickerViewModel.Factory(type, backingFactory);
  }
}
