/*
 * Builds SignUpViewModel objects: create holds an AuthUseCase provider, and get resolves it and
 * passes the result to newInstance, which invokes the constructor directly.
 */
package net.lorrotra.lorrotra.auth.content.screens.sign.up;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.auth.AuthUseCase;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<AuthUseCase> authProvider;

  private SignUpViewModel_Factory(Provider<AuthUseCase> authProvider) {
    this.authProvider = authProvider;
  }

  @Override
  public SignUpViewModel get() {
    // The provider is asked again on every call, and no instance is kept, so each call returns a
    // new view model.
    return newInstance(authProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<AuthUseCase> authProvider) {
    return new SignUpViewModel_Factory(authProvider);
  }

  public static SignUpViewModel newInstance(AuthUseCase auc) {
    return new SignUpViewModel(auc);
  }
}
