/*
 * Declares the single method that injects dependencies into a ConsolidatedPackageDialogFragment
 * instance.
 */
package net.lorrotra.lorrotra.ui.screens.consolidated.pack;

public interface ConsolidatedPackageDialogFragment_GeneratedInjector {
  void injectConsolidatedPackageDialogFragment(ConsolidatedPackageDialogFragment consolidatedPackageDialogFragment);
}
