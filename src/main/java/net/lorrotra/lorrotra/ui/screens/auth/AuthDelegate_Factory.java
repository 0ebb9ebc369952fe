/*
 * Builds AuthDelegate from three dependencies: an AuthUseCase, a ViewModelCoroutinesUtil and an
 * AppRouter. get() resolves each from its provider on every call, in that order, and hands them to
 * newInstance, which calls the constructor. create wraps supplied providers in a new factory.
 * Because LogInViewModel_Factory takes an AuthDelegate provider, this factory can be the source of
 * the delegate each LogInViewModel receives.
 */
package net.lorrotra.lorrotra.ui.screens.auth;

import com.evviren.android.commons.ViewModelCoroutinesUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.auth.AuthUseCase;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class AuthDelegate_Factory implements Factory<AuthDelegate> {
  private final Provider<AuthUseCase> authProvider;

  private final Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider;

  private final Provider<AppRouter> routerProvider;

  public AuthDelegate_Factory(Provider<AuthUseCase> authProvider,
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider, Provider<AppRouter> routerProvider) {
    this.authProvider = authProvider;
    this.coroutinesUtilProvider = coroutinesUtilProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AuthDelegate get() {
    // A new AuthDelegate is built on each call, so two view models fed through this path would
    // each get their own delegate unless the binding is scoped.
    return newInstance(authProvider.get(), coroutinesUtilProvider.get(), routerProvider.get());
  }

  public static AuthDelegate_Factory create(Provider<AuthUseCase> authProvider,
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider, Provider<AppRouter> routerProvider) {
    return new AuthDelegate_Factory(authProvider, coroutinesUtilProvider, routerProvider);
  }

  public static AuthDelegate newInstance(AuthUseCase auth,
      ViewModelCoroutinesUtil coroutinesUtil, AppRouter router) {
    return new AuthDelegate(auth, coroutinesUtil, router);
  }
}
