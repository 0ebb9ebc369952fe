/*
 * Builds LogInViewModel objects: create stores an AuthUseCase provider, and get resolves it and
 * passes the result to newInstance, which calls the constructor directly.
 */
package net.lorrotra.lorrotra.auth.content.screens.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.auth.AuthUseCase;

public final class LogInViewModel_Factory implements Factory<LogInViewModel> {
  private final Provider<AuthUseCase> authProvider;

  private LogInViewModel_Factory(Provider<AuthUseCase> authProvider) {
    this.authProvider = authProvider;
  }

  @Override
  public LogInViewModel get() {
    // The provider is queried anew on each call and nothing is cached here, so every call builds a
    // new view model.
    return newInstance(authProvider.get());
  }

  public static LogInViewModel_Factory create(Provider<AuthUseCase> authProvider) {
    return new LogInViewModel_Factory(authProvider);
  }

  public static LogInViewModel newInstance(AuthUseCase auc) {
    return new LogInViewModel(auc);
  }
}
