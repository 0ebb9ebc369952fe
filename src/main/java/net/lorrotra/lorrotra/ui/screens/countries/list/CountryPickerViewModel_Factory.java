/*
 * Builds CountryPickerViewModel instances by combining the picker strategy, supplied at call time,
 * with three dependencies taken from providers. create stores the providers. get reads each
 * provider once per call and passes everything to newInstance, which calls the constructor with
 * the strategy, repository, coroutines helper and router, in that order.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list;

import com.evviren.android.commons.ViewModelCoroutinesUtil;

import dagger.internal.Provider;

import net.lorrotra.core.contries.storages.CountryRepository;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.screens.countries.list.strategies.CountryPickerStrategy;

public final class CountryPickerViewModel_Factory {
  private final Provider<CountryRepository> storageProvider;

  private final Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider;

  private final Provider<AppRouter> routerProvider;

  private CountryPickerViewModel_Factory(Provider<CountryRepository> storageProvider,
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider,
      Provider<AppRouter> routerProvider) {
    this.storageProvider = storageProvider;
    this.coroutinesUtilProvider = coroutinesUtilProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * The caller supplies the strategy instead of the graph, so each call can yield a view model for
   * a different strategy. The other three arguments come from whatever the providers return at
   * that moment.
   */
  public CountryPickerViewModel get(CountryPickerStrategy strategy) {
    return newInstance(strategy, storageProvider.get(), coroutinesUtilProvider.get(), routerProvider.get());
  }

  public static CountryPickerViewModel_Factory create(
      Provider<CountryRepository> storageProvider,
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider, Provider<AppRouter> routerProvider) {
    return new CountryPickerViewModel_Factory(storageProvider, coroutinesUtilProvider, routerProvider);
  }

  /**
   * Static so that callers who already hold all four dependencies can build a view model without
   * any providers.
   */
  public static CountryPickerViewModel newInstance(CountryPickerStrategy strategy,
      CountryRepository storage, ViewModelCoroutinesUtil coroutinesUtil, AppRouter router) {
    return new CountryPickerViewModel(strategy, storage, coroutinesUtil, router);
  }
}
