/*
 * Exposes QrCodeViewModel_HiltModules.KeyModule's key string as a Dagger Factory. The module
 * method is static, so no module instance is needed and one shared factory from InstanceHolder
 * serves all callers. provide passes the value through checkNotNullFromProvides, which throws if
 * the module method returns null.
 */
package net.lorrotra.lorrotra.ui.screens.add.parcel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QrCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built on first access to InstanceHolder, and class initialization
   * keeps it to a single instance.
   */
  private static final class InstanceHolder {
    private static final QrCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
