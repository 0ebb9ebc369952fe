/*
 * Supplies ProgressFlow instances, each built around an AppRouter read from the stored provider on
 * every get call. get simply forwards to the static newInstance, which code that already holds a
 * router can call directly.
 */
package net.lorrotra.lorrotra.ui.common.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class ProgressFlow_Factory implements Factory<ProgressFlow> {
  private final Provider<AppRouter> routerProvider;

  public ProgressFlow_Factory(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ProgressFlow get() {
    return newInstance(routerProvider.get());
  }

  public static ProgressFlow_Factory create(Provider<AppRouter> routerProvider) {
    return new ProgressFlow_Factory(routerProvider);
  }

  public static ProgressFlow newInstance(AppRouter router) {
    return new ProgressFlow(router);
  }
}
