/*
 * Declares the single method for injecting dependencies into a given
 * RestorePasswordConfirmationFragment instance.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.confirmation;

public interface RestorePasswordConfirmationFragment_GeneratedInjector {
  void injectRestorePasswordConfirmationFragment(
      RestorePasswordConfirmationFragment restorePasswordConfirmationFragment);
}
