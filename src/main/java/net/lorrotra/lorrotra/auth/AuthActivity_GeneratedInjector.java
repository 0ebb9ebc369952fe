/*
 * Declares one method that takes an AuthActivity and returns nothing.
 */
package net.lorrotra.lorrotra.auth;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
