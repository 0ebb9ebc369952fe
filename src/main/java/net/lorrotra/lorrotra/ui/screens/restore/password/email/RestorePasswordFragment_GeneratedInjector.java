/*
 * Declares the single method that injects dependencies into a RestorePasswordFragment.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.email;

public interface RestorePasswordFragment_GeneratedInjector {
  void injectRestorePasswordFragment(RestorePasswordFragment restorePasswordFragment);
}
