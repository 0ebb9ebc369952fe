/*
 * Adapts EmailToRestorePasswordInputViewModel_Factory to the Factory interface, so create(email)
 * forwards to the delegate's get(email) and returns a new view model. Both static methods wrap one
 * new adapter in an InstanceFactory and differ only in the Provider type returned.
 */
package net.lorrotra.lorrotra.ui.screens.restore.password.email;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.lorrotra.ui.screens.restore.password.email.EmailToRestorePasswordInputViewModel.Factory;

public final class EmailToRestorePasswordInputViewModel_Factory_Impl implements Factory {
  private final EmailToRestorePasswordInputViewModel_Factory delegateFactory;

  EmailToRestorePasswordInputViewModel_Factory_Impl(
      EmailToRestorePasswordInputViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EmailToRestorePasswordInputViewModel create(String email) {
    return delegateFactory.get(email);
  }

  /**
   * Each call makes a fresh adapter; the provider then returns that same adapter on every get.
   */
  public static Provider<Factory> create(
      EmailToRestorePasswordInputViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EmailToRestorePasswordInputViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same adapter as create above, typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<Factory> createFactoryProvider(
      EmailToRestorePasswordInputViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EmailToRestorePasswordInputViewModel_Factory_Impl(delegateFactory));
  }
}
