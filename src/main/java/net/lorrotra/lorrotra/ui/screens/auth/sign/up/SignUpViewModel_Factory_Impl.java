/*
 * Adapts SignUpViewModel_Factory to the SignUpViewModel.Factory interface, so a holder of the
 * interface can build a view model from SignUpParams alone. create forwards the params to the
 * wrapped factory's get.
 */
package net.lorrotra.lorrotra.ui.screens.auth.sign.up;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory_Impl implements SignUpViewModel.Factory {
  private final SignUpViewModel_Factory delegateFactory;

  SignUpViewModel_Factory_Impl(SignUpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SignUpViewModel create(SignUpParams data) {
    return delegateFactory.get(data);
  }

  /**
   * Both static builders wrap one new adapter in an InstanceFactory, whose get returns that same
   * adapter each time. They differ only in which Provider type they return.
   */
  public static Provider<SignUpViewModel.Factory> create(SignUpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SignUpViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SignUpViewModel.Factory> createFactoryProvider(
      SignUpViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SignUpViewModel_Factory_Impl(delegateFactory));
  }
}
