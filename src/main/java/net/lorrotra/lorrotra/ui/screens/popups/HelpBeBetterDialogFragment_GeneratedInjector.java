/*
 * Declares the hook through which a HelpBeBetterDialogFragment receives its injected dependencies.
 */
package net.lorrotra.lorrotra.ui.screens.popups;

public interface HelpBeBetterDialogFragment_GeneratedInjector {
  void injectHelpBeBetterDialogFragment(HelpBeBetterDialogFragment helpBeBetterDialogFragment);
}
