/*
 * Builds ConsolidatedPackageViewModel.ProviderFactory objects by pairing a caller-supplied package
 * id with a ConsolidatedPackageViewModel.Factory read from the backing provider. get fetches that
 * Factory on each call and passes both to newInstance, which runs the ProviderFactory constructor.
 */
package net.lorrotra.lorrotra.ui.screens.consolidated.pack;

import dagger.internal.Provider;

public final class ConsolidatedPackageViewModel_ProviderFactory_Factory {
  private final Provider<ConsolidatedPackageViewModel.Factory> backingProvider;

  private ConsolidatedPackageViewModel_ProviderFactory_Factory(
      Provider<ConsolidatedPackageViewModel.Factory> backingProvider) {
    this.backingProvider = backingProvider;
  }

  /**
   * Each call makes a new ProviderFactory, so two calls with the same id still give two separate
   * objects.
   */
  public ConsolidatedPackageViewModel.ProviderFactory get(long packageId) {
    return newInstance(packageId, backingProvider.get());
  }

  public static ConsolidatedPackageViewModel_ProviderFactory_Factory create(
      Provider<ConsolidatedPackageViewModel.Factory> backingProvider) {
    return new ConsolidatedPackageViewModel_ProviderFactory_Factory(backingProvider);
  }

  public static ConsolidatedPackageViewModel.ProviderFactory newInstance(long packageId,
      ConsolidatedPackageViewModel.Factory backing) {
    return new ConsolidatedPackageViewModel.ProviderFactory(packageId, backing);
  }
}
