/*
 * Declares the method through which a LogInActivity receives its injected dependencies.
 */
package net.lorrotra.lorrotra.ui.screens.login;

public interface LogInActivity_GeneratedInjector {
  void injectLogInActivity(LogInActivity logInActivity);
}
