/*
 * Declares the single method for injecting dependencies into a given
 * EmailToRestorePasswordInputFragment instance.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.email;

public interface EmailToRestorePasswordInputFragment_GeneratedInjector {
  void injectEmailToRestorePasswordInputFragment(
      EmailToRestorePasswordInputFragment emailToRestorePasswordInputFragment);
}
