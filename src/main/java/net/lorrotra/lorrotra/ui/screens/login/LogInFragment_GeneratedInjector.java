/*
 * Declares the method through which a LogInFragment receives its injected dependencies.
 */
package net.lorrotra.lorrotra.ui.screens.login;

public interface LogInFragment_GeneratedInjector {
  void injectLogInFragment(LogInFragment logInFragment);
}
