/*
 * Builds ChangePasswordViewModel instances from caller-supplied ChangePasswordParams plus a
 * ViewModelCoroutinesUtil, an AuthUseCase and a router taken from providers. get looks up the
 * providers and passes everything to newInstance, which only calls the constructor with params,
 * coroutines helper, auth use case and router in that order.
 */
package net.lorrotra.lorrotra.ui.screens.password.changing;

import com.evviren.android.commons.ViewModelCoroutinesUtil;

import dagger.internal.Provider;

import net.lorrotra.core.auth.AuthUseCase;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class ChangePasswordViewModel_Factory {
  private final Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider;

  private final Provider<AuthUseCase> authProvider;

  private final Provider<AppRouter> routerProvider;

  public ChangePasswordViewModel_Factory(Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider,
      Provider<AuthUseCase> authProvider, Provider<AppRouter> routerProvider) {
    this.coroutinesUtilProvider = coroutinesUtilProvider;
    this.authProvider = authProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Nothing is cached here. Three provider lookups happen on every call, so each view model gets
   * whatever those providers return at that moment.
   */
  public ChangePasswordViewModel get(ChangePasswordParams params) {
    return newInstance(params, coroutinesUtilProvider.get(), authProvider.get(), routerProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider,
      Provider<AuthUseCase> authProvider, Provider<AppRouter> routerProvider) {
    return new ChangePasswordViewModel_Factory(coroutinesUtilProvider, authProvider, routerProvider);
  }

  /**
   * Takes already resolved values, so callers that hold the dependencies can build a view model
   * without any providers.
   */
  public static ChangePasswordViewModel newInstance(ChangePasswordParams params,
      ViewModelCoroutinesUtil coroutinesUtil, AuthUseCase auc, AppRouter router) {
    return new ChangePasswordViewModel(params, coroutinesUtil, auc, router);
  }
}
