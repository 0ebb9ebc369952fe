/*
 * Declares the hook through which a BarcodeDialogFragment receives its injected dependencies.
 */
package net.lorrotra.lorrotra.ui.screens.popups;

public interface BarcodeDialogFragment_GeneratedInjector {
  void injectBarcodeDialogFragment(BarcodeDialogFragment barcodeDialogFragment);
}
