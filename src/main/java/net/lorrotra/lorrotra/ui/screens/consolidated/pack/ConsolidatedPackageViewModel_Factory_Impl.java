/*
 * Implements ConsolidatedPackageViewModel.Factory by forwarding each create(packageId) to
 * ConsolidatedPackageViewModel_Factory.get with the same id. Both static methods wrap a new
 * implementation in an InstanceFactory; they differ only in returning a javax.inject Provider type
 * or a Dagger-internal one.
 */
package net.lorrotra.lorrotra.ui.screens.consolidated.pack;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConsolidatedPackageViewModel_Factory_Impl implements ConsolidatedPackageViewModel.Factory {
  private final ConsolidatedPackageViewModel_Factory delegateFactory;

  ConsolidatedPackageViewModel_Factory_Impl(ConsolidatedPackageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConsolidatedPackageViewModel create(long packageId) {
    return delegateFactory.get(packageId);
  }

  /**
   * Whichever provider is returned hands back this one wrapped implementation on each get.
   */
  public static Provider<ConsolidatedPackageViewModel.Factory> create(
      ConsolidatedPackageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConsolidatedPackageViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ConsolidatedPackageViewModel.Factory> createFactoryProvider(
      ConsolidatedPackageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConsolidatedPackageViewModel_Factory_Impl(delegateFactory));
  }
}
