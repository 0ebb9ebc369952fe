/*
 * Holds the class name string that serves as the lazy map key for the binds entry, plus an unused
 * field that keeps QrCodeViewModel referenced as a type.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.qr;

public final class QrCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static QrCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "net.lorrotra.lorrotra.ui.screens.track.number.qr.QrCodeViewModel";
}
