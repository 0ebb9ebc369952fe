/*
 * Declares the one method through which a component injects a SignUpFragment's members.
 */
package net.lorrotra.lorrotra.ui.screens.auth.sign.up;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
