/*
 * Makes SignUpViewModel.ProviderFactory objects by pairing the given SignUpParams with the
 * SignUpViewModel.Factory held by the backing provider.
 */
package net.lorrotra.lorrotra.ui.screens.auth.sign.up;

import dagger.internal.Provider;

public final class SignUpViewModel_ProviderFactory_Factory {
  private final Provider<SignUpViewModel.Factory> backingProvider;

  public SignUpViewModel_ProviderFactory_Factory(
      Provider<SignUpViewModel.Factory> backingProvider) {
    this.backingProvider = backingProvider;
  }

  /**
   * The backing provider is read on each call rather than once in the constructor. When it comes
   * from SignUpViewModel_Factory_Impl.create, it yields the same adapter every time.
   */
  public SignUpViewModel.ProviderFactory get(SignUpParams params) {
    return newInstance(params, backingProvider.get());
  }

  public static SignUpViewModel_ProviderFactory_Factory create(
      Provider<SignUpViewModel.Factory> backingProvider) {
    return new SignUpViewModel_ProviderFactory_Factory(backingProvider);
  }

  public static SignUpViewModel.ProviderFactory newInstance(SignUpParams params,
      SignUpViewModel.Factory backingFactory) {
    return new SignUpViewModel.ProviderFactory(params, backingFactory);
  }
}
