/*
 * Adapts EmailToRestorePasswordInputViewModel_ProviderFactory_Factory to the Producer interface
 * supplied to the email fragment's injector. create(email) forwards to the delegate's get, which
 * pairs the email with a view-model Factory in a new ProviderFactory. The static methods wrap one
 * adapter in an InstanceFactory, returned as either a javax.inject or a dagger.internal Provider.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.email;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.lorrotra.ui.screens.restore.password.email.EmailToRestorePasswordInputViewModel.ProviderFactory;
import net.lorrotra.lorrotra.ui.screens.restore.password.email.EmailToRestorePasswordInputViewModel.ProviderFactory.Producer;

public final class EmailToRestorePasswordInputViewModel_ProviderFactory_Producer_Impl implements Producer {
  private final EmailToRestorePasswordInputViewModel_ProviderFactory_Factory delegateFactory;

  EmailToRestorePasswordInputViewModel_ProviderFactory_Producer_Impl(
      EmailToRestorePasswordInputViewModel_ProviderFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProviderFactory create(String email) {
    // A new ProviderFactory results from every call, even for the same email.
    return delegateFactory.get(email);
  }

  /**
   * Each call makes a fresh adapter, which the returned provider then gives back on every get.
   */
  public static Provider<Producer> create(
      EmailToRestorePasswordInputViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new EmailToRestorePasswordInputViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }

  /**
   * Same adapter as create above, typed as dagger.internal.Provider for callers needing that
   * interface.
   */
  public static dagger.internal.Provider<Producer> createFactoryProvider(
      EmailToRestorePasswordInputViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new EmailToRestorePasswordInputViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }
}
