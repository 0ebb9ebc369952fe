/*
 * Declares the one method through which a component injects a ChangePasswordFragment's members.
 */
package net.lorrotra.lorrotra.ui.screens.password.changing;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
