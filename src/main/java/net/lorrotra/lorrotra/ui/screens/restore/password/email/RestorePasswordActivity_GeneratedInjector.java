/*
 * Declares the single method that injects dependencies into a RestorePasswordActivity.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.email;

public interface RestorePasswordActivity_GeneratedInjector {
  void injectRestorePasswordActivity(RestorePasswordActivity restorePasswordActivity);
}
