/*
 * Builds ProviderFactory objects from a caller's email string and a view-model Factory fetched
 * from a provider at call time. newInstance only calls the ProviderFactory constructor, and the
 * Producer_Impl class exposes get as Producer.create.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.email;

import dagger.internal.Provider;

import net.lorrotra.lorrotra.ui.screens.restore.password.email.EmailToRestorePasswordInputViewModel.Factory;
import net.lorrotra.lorrotra.ui.screens.restore.password.email.EmailToRestorePasswordInputViewModel.ProviderFactory;

public final class EmailToRestorePasswordInputViewModel_ProviderFactory_Factory {
  private final Provider<Factory> backingProvider;

  public EmailToRestorePasswordInputViewModel_ProviderFactory_Factory(
      Provider<Factory> backingProvider) {
    this.backingProvider = backingProvider;
  }

  /**
   * The Factory is looked up on every call rather than once at construction.
   */
  public ProviderFactory get(String email) {
    return newInstance(email, backingProvider.get());
  }

  public static EmailToRestorePasswordInputViewModel_ProviderFactory_Factory create(
      Provider<Factory> backingProvider) {
    return new EmailToRestorePasswordInputViewModel_ProviderFactory_Factory(backingProvider);
  }

  public static ProviderFactory newInstance(String email, Factory factory) {
    return new ProviderFactory(email, factory);
  }
}
