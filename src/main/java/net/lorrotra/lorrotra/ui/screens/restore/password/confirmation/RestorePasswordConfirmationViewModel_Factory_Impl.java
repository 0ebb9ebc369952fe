/*
 * Adapts RestorePasswordConfirmationViewModel_Factory to the Factory interface, so create(params)
 * forwards to the delegate's get(params) and returns its new view model. The two static methods
 * each wrap one new adapter in an InstanceFactory and differ only in the Provider type they
 * return.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.confirmation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.lorrotra.ui.screens.restore.password.confirmation.RestorePasswordConfirmationViewModel.Factory;

public final class RestorePasswordConfirmationViewModel_Factory_Impl implements Factory {
  private final RestorePasswordConfirmationViewModel_Factory delegateFactory;

  RestorePasswordConfirmationViewModel_Factory_Impl(
      RestorePasswordConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RestorePasswordConfirmationViewModel create(RestorePasswordConfirmationParams params) {
    return delegateFactory.get(params);
  }

  /**
   * Each call makes a fresh adapter; the returned provider then hands back that same adapter on
   * every get.
   */
  public static Provider<Factory> create(RestorePasswordConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RestorePasswordConfirmationViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same adapter as create above, but typed as dagger.internal.Provider for callers that need that
   * interface.
   */
  public static dagger.internal.Provider<Factory> createFactoryProvider(RestorePasswordConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RestorePasswordConfirmationViewModel_Factory_Impl(delegateFactory));
  }
}
