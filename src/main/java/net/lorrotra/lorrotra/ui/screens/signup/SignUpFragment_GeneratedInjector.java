/*
 * Declares one method that receives a SignUpFragment for member injection.
 */
package net.lorrotra.lorrotra.ui.screens.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment unusedSignUpFragment);
}
