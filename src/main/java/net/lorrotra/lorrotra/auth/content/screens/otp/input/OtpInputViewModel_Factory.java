/*
 * Builds OtpInputViewModel objects for Dagger: create keeps a NetworkFacade provider, and each get
 * resolves it and hands the result to newInstance, which calls the constructor directly.
 */
package net.lorrotra.lorrotra.auth.content.screens.otp.input;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.NetworkFacade;

public final class OtpInputViewModel_Factory implements Factory<OtpInputViewModel> {
  private final Provider<NetworkFacade> facadeProvider;

  private OtpInputViewModel_Factory(Provider<NetworkFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public OtpInputViewModel get() {
    // Nothing is cached here, so every call constructs a new view model.
    return newInstance(facadeProvider.get());
  }

  public static OtpInputViewModel_Factory create(Provider<NetworkFacade> facadeProvider) {
    return new OtpInputViewModel_Factory(facadeProvider);
  }

  public static OtpInputViewModel newInstance(NetworkFacade facade) {
    return new OtpInputViewModel(facade);
  }
}
