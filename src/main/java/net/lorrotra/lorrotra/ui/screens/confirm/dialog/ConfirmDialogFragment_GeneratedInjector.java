/*
 * Declares the single method that injects dependencies into a ConfirmDialogFragment.
 */
package net.lorrotra.lorrotra.ui.screens.confirm.dialog;

public interface ConfirmDialogFragment_GeneratedInjector {
  void injectConfirmDialogFragment(ConfirmDialogFragment confirmDialogFragment);
}
