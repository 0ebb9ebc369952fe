/*
 * Supplies the key set flag for QrCodeViewModel as a Factory. get() and provide() both end in
 * KeyModule.provide(), which always returns true, and create() hands out one shared instance,
 * because the factory holds no state.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.qr;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QrCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QrCodeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder is initialised on the first call to create(), so the single instance is built
  // lazily and the JVM's class initialisation guards it across threads.
  private static final class InstanceHolder {
    static final QrCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
