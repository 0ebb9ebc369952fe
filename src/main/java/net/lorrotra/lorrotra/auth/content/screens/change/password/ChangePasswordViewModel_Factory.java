/*
 * Builds ChangePasswordViewModel objects. `get` pulls an AuthUseCase from the provider given to
 * `create` and hands it to `newInstance`, which calls the constructor. Each `get` call makes a new
 * view model.
 */
package net.lorrotra.lorrotra.auth.content.screens.change.password;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.auth.AuthUseCase;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<AuthUseCase> authProvider;

  private ChangePasswordViewModel_Factory(Provider<AuthUseCase> authProvider) {
    this.authProvider = authProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(authProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<AuthUseCase> authProvider) {
    return new ChangePasswordViewModel_Factory(authProvider);
  }

  /**
   * Can be called directly with an existing AuthUseCase, which skips the provider.
   */
  public static ChangePasswordViewModel newInstance(AuthUseCase auth) {
    return new ChangePasswordViewModel(auth);
  }
}
