/*
 * Makes ChangePasswordViewModel.ProviderFactory objects by pairing the given ChangePasswordParams
 * with the ChangePasswordViewModel.Factory held by the backing provider.
 */
package net.lorrotra.lorrotra.ui.screens.password.changing;

import dagger.internal.Provider;

public final class ChangePasswordViewModel_ProviderFactory_Factory {
  private final Provider<ChangePasswordViewModel.Factory> backingProvider;

  public ChangePasswordViewModel_ProviderFactory_Factory(
      Provider<ChangePasswordViewModel.Factory> backingProvider) {
    this.backingProvider = backingProvider;
  }

  /**
   * The backing provider is read on each call rather than once in the constructor. When it comes
   * from ChangePasswordViewModel_Factory_Impl.create, it yields the same adapter every time, so
   * only the params differ between results.
   */
  public ChangePasswordViewModel.ProviderFactory get(ChangePasswordParams params) {
    return newInstance(params, backingProvider.get());
  }

  public static ChangePasswordViewModel_ProviderFactory_Factory create(
      Provider<ChangePasswordViewModel.Factory> backingProvider) {
    return new ChangePasswordViewModel_ProviderFactory_Factory(backingProvider);
  }

  public static ChangePasswordViewModel.ProviderFactory newInstance(ChangePasswordParams params,
      ChangePasswordViewModel.Factory backingFactory) {
    return new ChangePasswordViewModel.ProviderFactory(params, backingFactory);
  }
}
