/*
 * Builds ConsolidatedPackageViewModel instances for a package id chosen by the caller, taking the
 * AppRouter and the GetConsolidatedPackageUseCase from providers. get reads both providers on each
 * call and hands all three values to newInstance, which calls the constructor in packageId,
 * router, use case order.
 */
package net.lorrotra.lorrotra.ui.screens.consolidated.pack;

import dagger.internal.Provider;

import net.lorrotra.core.consolidation.GetConsolidatedPackageUseCase;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class ConsolidatedPackageViewModel_Factory {
  private final Provider<AppRouter> routerProvider;

  private final Provider<GetConsolidatedPackageUseCase> getConsolidatedPackageProvider;

  private ConsolidatedPackageViewModel_Factory(Provider<AppRouter> routerProvider,
      Provider<GetConsolidatedPackageUseCase> getConsolidatedPackageProvider) {
    this.routerProvider = routerProvider;
    this.getConsolidatedPackageProvider = getConsolidatedPackageProvider;
  }

  /**
   * packageId is passed on unchanged with no check here, so zero or negative ids reach the view
   * model. For example, get(42) yields a view model built with 42.
   */
  public ConsolidatedPackageViewModel get(long packageId) {
    return newInstance(packageId, routerProvider.get(), getConsolidatedPackageProvider.get());
  }

  public static ConsolidatedPackageViewModel_Factory create(Provider<AppRouter> routerProvider,
      Provider<GetConsolidatedPackageUseCase> getConsolidatedPackageProvider) {
    return new ConsolidatedPackageViewModel_Factory(routerProvider, getConsolidatedPackageProvider);
  }

  public static ConsolidatedPackageViewModel newInstance(long packageId, AppRouter router,
      GetConsolidatedPackageUseCase getConsolidatedPackage) {
    return new ConsolidatedPackageViewModel(packageId, router, getConsolidatedPackage);
  }
}
