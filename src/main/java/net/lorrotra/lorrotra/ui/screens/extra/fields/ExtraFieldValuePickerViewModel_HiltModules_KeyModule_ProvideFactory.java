/*
 * Dagger factory for KeyModule's boolean map entry. It shares one stateless instance and delegates
 * each call to KeyModule.provide().
 */
package net.lorrotra.lorrotra.ui.screens.extra.fields;

import dagger.internal.Factory;

public final class ExtraFieldValuePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExtraFieldValuePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExtraFieldValuePickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Uses the initialization-on-demand holder pattern. The JVM creates INSTANCE on the first
   * create() call, thread-safely and without explicit locking.
   */
  private static final class InstanceHolder {
    static final ExtraFieldValuePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtraFieldValuePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
