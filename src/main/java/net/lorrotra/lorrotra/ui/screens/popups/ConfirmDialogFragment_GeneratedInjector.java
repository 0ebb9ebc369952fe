/*
 * Declares the single method through which Hilt injects the fields of a ConfirmDialogFragment.
 */
package net.lorrotra.lorrotra.ui.screens.popups;

public interface ConfirmDialogFragment_GeneratedInjector {
  void injectConfirmDialogFragment(ConfirmDialogFragment confirmDialogFragment);
}
