/*
 * Builds ConfirmationViewModel.ProviderFactory objects by pairing a caller-supplied Strategy with
 * a ConfirmationViewModel.Factory read from the backing provider. get fetches that Factory on each
 * call and passes both to newInstance, which runs the ProviderFactory constructor.
 */
package net.lorrotra.lorrotra.ui.screens.confirm.dialog;

import dagger.internal.Provider;

public final class ConfirmationViewModel_ProviderFactory_Factory {
  private final Provider<ConfirmationViewModel.Factory> backingProvider;

  private ConfirmationViewModel_ProviderFactory_Factory(
      Provider<ConfirmationViewModel.Factory> backingProvider) {
    this.backingProvider = backingProvider;
  }

  /**
   * The strategy is not checked here; whatever is passed, null included, reaches the constructor
   * unchanged.
   */
  public ConfirmationViewModel.ProviderFactory get(ConfirmationViewModel.Strategy strategy) {
    return newInstance(strategy, backingProvider.get());
  }

  public static ConfirmationViewModel_ProviderFactory_Factory create(
      Provider<ConfirmationViewModel.Factory> backingProvider) {
    return new ConfirmationViewModel_ProviderFactory_Factory(backingProvider);
  }

  public static ConfirmationViewModel.ProviderFactory newInstance(
      ConfirmationViewModel.Strategy strategy, ConfirmationViewModel.Factory backing) {
    return new ConfirmationViewModel.ProviderFactory(strategy, backing);
  }
}
