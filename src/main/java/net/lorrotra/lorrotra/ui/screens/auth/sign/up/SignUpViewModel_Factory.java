/*
 * Builds SignUpViewModel instances from caller-supplied SignUpParams plus a router and an
 * AuthDelegate taken from providers. newInstance takes all three values ready-made and only calls
 * the constructor.
 */
package net.lorrotra.lorrotra.ui.screens.auth.sign.up;

import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.screens.auth.AuthDelegate;

public final class SignUpViewModel_Factory {
  private final Provider<AppRouter> routerProvider;

  private final Provider<AuthDelegate> delegateProvider;

  public SignUpViewModel_Factory(Provider<AppRouter> routerProvider,
      Provider<AuthDelegate> delegateProvider) {
    this.routerProvider = routerProvider;
    this.delegateProvider = delegateProvider;
  }

  /**
   * Both providers are asked again on every call, so two view models get the same or different
   * router and delegate depending on what the providers return.
   */
  public SignUpViewModel get(SignUpParams params) {
    return newInstance(params, routerProvider.get(), delegateProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<AppRouter> routerProvider,
      Provider<AuthDelegate> delegateProvider) {
    return new SignUpViewModel_Factory(routerProvider, delegateProvider);
  }

  public static SignUpViewModel newInstance(SignUpParams params, AppRouter router,
      AuthDelegate delegate) {
    return new SignUpViewModel(params, router, delegate);
  }
}
