/*
 * Exposes ChangePasswordViewModel_ProviderFactory_Factory as the
 * ChangePasswordViewModel.ProviderFactory.Producer that ChangePasswordFragment_MembersInjector
 * writes into the fragment. A create call on the producer goes through the wrapped factory's get,
 * which resolves the backing ChangePasswordViewModel.Factory and pairs it with the params.
 */
package net.lorrotra.lorrotra.ui.screens.password.changing;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_ProviderFactory_Producer_Impl implements ChangePasswordViewModel.ProviderFactory.Producer {
  private final ChangePasswordViewModel_ProviderFactory_Factory delegateFactory;

  ChangePasswordViewModel_ProviderFactory_Producer_Impl(
      ChangePasswordViewModel_ProviderFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangePasswordViewModel.ProviderFactory create(ChangePasswordParams data) {
    return delegateFactory.get(data);
  }

  /**
   * Each builder wraps one new producer in an InstanceFactory, so every get returns that same
   * producer. The javax.inject and Dagger Provider return types are the only difference between
   * the two builders.
   */
  public static Provider<ChangePasswordViewModel.ProviderFactory.Producer> create(
      ChangePasswordViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ChangePasswordViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChangePasswordViewModel.ProviderFactory.Producer> createFactoryProvider(
      ChangePasswordViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ChangePasswordViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }
}
