/*
 * Declares the hook through which a TitledAlertDialogFragment receives its injected dependencies.
 */
package net.lorrotra.lorrotra.ui.screens.popups;

public interface TitledAlertDialogFragment_GeneratedInjector {
  void injectTitledAlertDialogFragment(TitledAlertDialogFragment titledAlertDialogFragment);
}
