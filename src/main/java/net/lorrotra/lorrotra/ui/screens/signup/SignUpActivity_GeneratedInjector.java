/*
 * Declares one method that takes a SignUpActivity for member injection.
 */
package net.lorrotra.lorrotra.ui.screens.signup;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity unusedSignUpActivity);
}
