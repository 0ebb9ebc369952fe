/*
 * Builds LogInViewModel from an AppRouter and an AuthDelegate, each held behind a provider. get()
 * resolves both on every call and forwards them to newInstance, which calls the constructor, so
 * every call produces a separate view model with whatever router and delegate the providers return
 * at that moment.
 */
package net.lorrotra.lorrotra.ui.screens.auth.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.screens.auth.AuthDelegate;

public final class LogInViewModel_Factory implements Factory<LogInViewModel> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<AuthDelegate> delegateProvider;

  public LogInViewModel_Factory(Provider<AppRouter> routerProvider,
      Provider<AuthDelegate> delegateProvider) {
    this.routerProvider = routerProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public LogInViewModel get() {
    return newInstance(routerProvider.get(), delegateProvider.get());
  }

  public static LogInViewModel_Factory create(Provider<AppRouter> routerProvider,
      Provider<AuthDelegate> delegateProvider) {
    return new LogInViewModel_Factory(routerProvider, delegateProvider);
  }

  public static LogInViewModel newInstance(AppRouter router, AuthDelegate delegate) {
    return new LogInViewModel(router, delegate);
  }
}
