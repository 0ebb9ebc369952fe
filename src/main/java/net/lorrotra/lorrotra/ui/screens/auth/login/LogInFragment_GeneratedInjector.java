/*
 * Declares one method that receives an existing LogInFragment so its members can be filled in
 * after construction.
 */
package net.lorrotra.lorrotra.ui.screens.auth.login;

public interface LogInFragment_GeneratedInjector {
  void injectLogInFragment(LogInFragment logInFragment);
}
