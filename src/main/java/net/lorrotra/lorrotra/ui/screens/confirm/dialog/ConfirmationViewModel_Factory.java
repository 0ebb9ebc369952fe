/*
 * Builds ConfirmationViewModel instances that need a Strategy chosen by the caller, plus an
 * AppRouter and a ViewModelCoroutinesUtil taken from providers. get reads both providers again on
 * each call and passes everything to newInstance, which calls the constructor in strategy, router,
 * coroutinesUtil order.
 */
package net.lorrotra.lorrotra.ui.screens.confirm.dialog;

import com.evviren.android.commons.ViewModelCoroutinesUtil;

import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class ConfirmationViewModel_Factory {
  private final Provider<AppRouter> routerProvider;

  private final Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider;

  private ConfirmationViewModel_Factory(Provider<AppRouter> routerProvider,
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider) {
    this.routerProvider = routerProvider;
    this.coroutinesUtilProvider = coroutinesUtilProvider;
  }

  /**
   * The Strategy comes from the caller rather than a provider, so two calls with different
   * strategies give view models that differ in that argument.
   */
  public ConfirmationViewModel get(ConfirmationViewModel.Strategy strategy) {
    return newInstance(strategy, routerProvider.get(), coroutinesUtilProvider.get());
  }

  public static ConfirmationViewModel_Factory create(Provider<AppRouter> routerProvider,
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider) {
    return new ConfirmationViewModel_Factory(routerProvider, coroutinesUtilProvider);
  }

  public static ConfirmationViewModel newInstance(ConfirmationViewModel.Strategy strategy,
      AppRouter router, ViewModelCoroutinesUtil coroutinesUtil) {
    return new ConfirmationViewModel(strategy, router, coroutinesUtil);
  }
}
