/*
 * Declares one method that receives an already created AuthActivity so its members can be injected
 * after construction.
 */
package net.lorrotra.lorrotra.ui.screens.auth;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
