/*
 * Adapts ChangePasswordViewModel_Factory to the ChangePasswordViewModel.Factory interface. create
 * hands the ChangePasswordParams to the wrapped factory's get and returns the view model it
 * builds.
 */
package net.lorrotra.lorrotra.ui.screens.password.changing;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory_Impl implements ChangePasswordViewModel.Factory {
  private final ChangePasswordViewModel_Factory delegateFactory;

  ChangePasswordViewModel_Factory_Impl(ChangePasswordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangePasswordViewModel create(ChangePasswordParams data) {
    return delegateFactory.get(data);
  }

  /**
   * Both builders wrap one new adapter in an InstanceFactory, so repeated get calls return that
   * same adapter. Only the Provider type in the signature differs, javax.inject in this one and
   * Dagger's in the next.
   */
  public static Provider<ChangePasswordViewModel.Factory> create(
      ChangePasswordViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChangePasswordViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChangePasswordViewModel.Factory> createFactoryProvider(
      ChangePasswordViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChangePasswordViewModel_Factory_Impl(delegateFactory));
  }
}
