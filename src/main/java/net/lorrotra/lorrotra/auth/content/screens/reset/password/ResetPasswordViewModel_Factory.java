/*
 * Supplies ResetPasswordViewModel instances to Dagger. create wraps a NetworkFacade provider, get
 * asks that provider for a facade, and newInstance passes it straight to the constructor.
 */
package net.lorrotra.lorrotra.auth.content.screens.reset.password;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.NetworkFacade;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<NetworkFacade> facadeProvider;

  private ResetPasswordViewModel_Factory(Provider<NetworkFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The provider is consulted on every call, and each call returns a fresh view model because
    // this factory keeps no instance.
    return newInstance(facadeProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(Provider<NetworkFacade> facadeProvider) {
    return new ResetPasswordViewModel_Factory(facadeProvider);
  }

  public static ResetPasswordViewModel newInstance(NetworkFacade facade) {
    return new ResetPasswordViewModel(facade);
  }
}
