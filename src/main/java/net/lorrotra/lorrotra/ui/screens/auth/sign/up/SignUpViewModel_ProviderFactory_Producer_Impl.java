/*
 * Exposes SignUpViewModel_ProviderFactory_Factory as the SignUpViewModel.ProviderFactory.Producer
 * that SignUpFragment_MembersInjector writes into the fragment. A create call on the producer runs
 * the wrapped factory's get, which resolves the backing SignUpViewModel.Factory at that point and
 * pairs it with the params.
 */
package net.lorrotra.lorrotra.ui.screens.auth.sign.up;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignUpViewModel_ProviderFactory_Producer_Impl implements SignUpViewModel.ProviderFactory.Producer {
  private final SignUpViewModel_ProviderFactory_Factory delegateFactory;

  SignUpViewModel_ProviderFactory_Producer_Impl(
      SignUpViewModel_ProviderFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignUpViewModel.ProviderFactory create(SignUpParams data) {
    return delegateFactory.get(data);
  }

  /**
   * Each builder makes one producer and wraps it in an InstanceFactory, so every get on the result
   * returns that same producer. The two builders differ only in the Provider interface of their
   * return type.
   */
  public static Provider<SignUpViewModel.ProviderFactory.Producer> create(
      SignUpViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SignUpViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SignUpViewModel.ProviderFactory.Producer> createFactoryProvider(
      SignUpViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SignUpViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }
}
