/*
 * Implements ConsolidatedPackageViewModel.ProviderFactory.Producer, the type that
 * ConsolidatedPackageDialogFragment_MembersInjector injects as viewModelFactoryProducer. Each
 * create call forwards its package id to ConsolidatedPackageViewModel_ProviderFactory_Factory.get,
 * which fetches the view-model Factory and builds a new ProviderFactory. The static methods wrap a
 * fresh Producer in an InstanceFactory, for callers that expect either a javax.inject provider or
 * a Dagger-internal provider.
 */
package net.lorrotra.lorrotra.ui.screens.consolidated.pack;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConsolidatedPackageViewModel_ProviderFactory_Producer_Impl implements ConsolidatedPackageViewModel.ProviderFactory.Producer {
  private final ConsolidatedPackageViewModel_ProviderFactory_Factory delegateFactory;

  ConsolidatedPackageViewModel_ProviderFactory_Producer_Impl(
      ConsolidatedPackageViewModel_ProviderFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConsolidatedPackageViewModel.ProviderFactory create(long packageId) {
    return delegateFactory.get(packageId);
  }

  /**
   * Each call builds a separate Producer around the same delegate.
   */
  public static Provider<ConsolidatedPackageViewModel.ProviderFactory.Producer> create(
      ConsolidatedPackageViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ConsolidatedPackageViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ConsolidatedPackageViewModel.ProviderFactory.Producer> createFactoryProvider(
      ConsolidatedPackageViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ConsolidatedPackageViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }
}
