/*
 * Declares the single method through which an injection component sets the injected fields of a
 * QrCodeFragment.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.qr;

public interface QrCodeFragment_GeneratedInjector {
  void injectQrCodeFragment(QrCodeFragment qrCodeFragment);
}
