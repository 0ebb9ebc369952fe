/*
 * Implements ConfirmationViewModel.ProviderFactory.Producer, the type that
 * ConfirmDialogFragment_MembersInjector injects as viewModelFactoryProducer. Each create call
 * forwards its Strategy to ConfirmationViewModel_ProviderFactory_Factory.get, so one Producer
 * yields a new ProviderFactory per call. The static methods wrap a fresh Producer in an
 * InstanceFactory, for callers that expect either a javax.inject provider or a Dagger-internal
 * provider.
 */
package net.lorrotra.lorrotra.ui.screens.confirm.dialog;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConfirmationViewModel_ProviderFactory_Producer_Impl implements ConfirmationViewModel.ProviderFactory.Producer {
  private final ConfirmationViewModel_ProviderFactory_Factory delegateFactory;

  ConfirmationViewModel_ProviderFactory_Producer_Impl(
      ConfirmationViewModel_ProviderFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConfirmationViewModel.ProviderFactory create(ConfirmationViewModel.Strategy strategy) {
    return delegateFactory.get(strategy);
  }

  /**
   * Each call builds a separate Producer around the same delegate.
   */
  public static Provider<ConfirmationViewModel.ProviderFactory.Producer> create(
      ConfirmationViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ConfirmationViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ConfirmationViewModel.ProviderFactory.Producer> createFactoryProvider(
      ConfirmationViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ConfirmationViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }
}
