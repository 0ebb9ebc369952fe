/*
 * Declares one entry point that takes a QrCodeFragment so the implementing component can inject
 * its members.
 */
package net.lorrotra.lorrotra.ui.screens.add.parcel;

public interface QrCodeFragment_GeneratedInjector {
  void injectQrCodeFragment(QrCodeFragment qrCodeFragment);
}
