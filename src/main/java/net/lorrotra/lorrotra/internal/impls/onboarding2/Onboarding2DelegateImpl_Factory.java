/*
 * Dagger factory for Onboarding2DelegateImpl: it holds a provider of AppRouter and, on each get,
 * asks it for a router and passes the router to the constructor through newInstance.
 */
package net.lorrotra.lorrotra.internal.impls.onboarding2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class Onboarding2DelegateImpl_Factory implements Factory<Onboarding2DelegateImpl> {
  private final Provider<AppRouter> routerProvider;

  private Onboarding2DelegateImpl_Factory(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public Onboarding2DelegateImpl get() {
    // Nothing is cached here, so each call yields a new delegate; whether the router is shared
    // depends on the provider's scope.
    return newInstance(routerProvider.get());
  }

  public static Onboarding2DelegateImpl_Factory create(Provider<AppRouter> routerProvider) {
    return new Onboarding2DelegateImpl_Factory(routerProvider);
  }

  public static Onboarding2DelegateImpl newInstance(AppRouter router) {
    return new Onboarding2DelegateImpl(router);
  }
}
