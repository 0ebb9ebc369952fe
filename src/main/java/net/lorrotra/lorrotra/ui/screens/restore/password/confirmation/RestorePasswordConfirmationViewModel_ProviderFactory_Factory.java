/*
 * Builds ProviderFactory objects from a caller's RestorePasswordConfirmationParams and a
 * view-model Factory taken from a provider. get fetches the Factory at call time and passes both
 * values to newInstance, which calls the ProviderFactory constructor. The Producer_Impl class
 * exposes this through Producer.create.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.confirmation;

import dagger.internal.Provider;

import net.lorrotra.lorrotra.ui.screens.restore.password.confirmation.RestorePasswordConfirmationViewModel.Factory;
import net.lorrotra.lorrotra.ui.screens.restore.password.confirmation.RestorePasswordConfirmationViewModel.ProviderFactory;

public final class RestorePasswordConfirmationViewModel_ProviderFactory_Factory {
  private final Provider<Factory> backingProvider;

  public RestorePasswordConfirmationViewModel_ProviderFactory_Factory(
      Provider<Factory> backingProvider) {
    this.backingProvider = backingProvider;
  }

  /**
   * The Factory is fetched from the backing provider on every call, not once at construction, so
   * each ProviderFactory gets whatever that provider currently returns.
   */
  public ProviderFactory get(RestorePasswordConfirmationParams params) {
    return newInstance(params, backingProvider.get());
  }

  public static RestorePasswordConfirmationViewModel_ProviderFactory_Factory create(
      Provider<Factory> backingProvider) {
    return new RestorePasswordConfirmationViewModel_ProviderFactory_Factory(backingProvider);
  }

  public static ProviderFactory newInstance(RestorePasswordConfirmationParams params,
      Factory factory) {
    return new ProviderFactory(params, factory);
  }
}
