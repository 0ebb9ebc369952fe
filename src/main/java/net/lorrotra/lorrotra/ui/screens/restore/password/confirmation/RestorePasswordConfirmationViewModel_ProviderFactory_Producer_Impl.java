/*
 * Adapts RestorePasswordConfirmationViewModel_ProviderFactory_Factory to the Producer interface,
 * which is the type the fragment's injector supplies. create(params) forwards to the delegate's
 * get, which pairs the params with a view-model Factory in a new ProviderFactory. The static
 * methods wrap one adapter in an InstanceFactory and return it as either a javax.inject or a
 * dagger.internal Provider. The path from the fragment therefore runs Producer, then this
 * delegate, then the backing Factory, whose Factory_Impl forwards to the view-model factory.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.confirmation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.lorrotra.ui.screens.restore.password.confirmation.RestorePasswordConfirmationViewModel.ProviderFactory;
import net.lorrotra.lorrotra.ui.screens.restore.password.confirmation.RestorePasswordConfirmationViewModel.ProviderFactory.Producer;

public final class RestorePasswordConfirmationViewModel_ProviderFactory_Producer_Impl implements Producer {
  private final RestorePasswordConfirmationViewModel_ProviderFactory_Factory delegateFactory;

  RestorePasswordConfirmationViewModel_ProviderFactory_Producer_Impl(
      RestorePasswordConfirmationViewModel_ProviderFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProviderFactory create(RestorePasswordConfirmationParams params) {
    // A new ProviderFactory is built on every call, even for equal params.
    return delegateFactory.get(params);
  }

  /**
   * Each call makes a fresh adapter; the provider returned then gives that one adapter back on
   * every get.
   */
  public static Provider<Producer> create(
      RestorePasswordConfirmationViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RestorePasswordConfirmationViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }

  /**
   * Same adapter as create above, typed as dagger.internal.Provider for callers that need that
   * interface.
   */
  public static dagger.internal.Provider<Producer> createFactoryProvider(
      RestorePasswordConfirmationViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RestorePasswordConfirmationViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }
}
