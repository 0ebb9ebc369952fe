/*
 * Implements ConfirmationViewModel.Factory by forwarding each create call, with its Strategy, to
 * ConfirmationViewModel_Factory.get. Both static methods wrap a new implementation in an
 * InstanceFactory; they differ only in whether the returned provider type is the javax.inject one
 * or Dagger's internal one.
 */
package net.lorrotra.lorrotra.ui.screens.confirm.dialog;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConfirmationViewModel_Factory_Impl implements ConfirmationViewModel.Factory {
  private final ConfirmationViewModel_Factory delegateFactory;

  ConfirmationViewModel_Factory_Impl(ConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConfirmationViewModel create(ConfirmationViewModel.Strategy strategy) {
    return delegateFactory.get(strategy);
  }

  /**
   * The returned provider gives back this same wrapped implementation on every get.
   */
  public static Provider<ConfirmationViewModel.Factory> create(
      ConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConfirmationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ConfirmationViewModel.Factory> createFactoryProvider(
      ConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConfirmationViewModel_Factory_Impl(delegateFactory));
  }
}
