/*
 * Supplies RoutingUtil instances built from an AppRouter and a ProgressFlow, both read from their
 * providers in that order on every get. No instance is cached here, so get returns a new
 * RoutingUtil each time, and whether the parts are shared depends on how each binding is scoped.
 */
package net.lorrotra.lorrotra.ui.common.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class RoutingUtil_Factory implements Factory<RoutingUtil> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<ProgressFlow> progressFlowProvider;

  public RoutingUtil_Factory(Provider<AppRouter> routerProvider,
      Provider<ProgressFlow> progressFlowProvider) {
    this.routerProvider = routerProvider;
    this.progressFlowProvider = progressFlowProvider;
  }

  @Override
  public RoutingUtil get() {
    // The arguments must stay in the order newInstance declares: router first, progress flow
    // second.
    return newInstance(routerProvider.get(), progressFlowProvider.get());
  }

  public static RoutingUtil_Factory create(Provider<AppRouter> routerProvider,
      Provider<ProgressFlow> progressFlowProvider) {
    return new RoutingUtil_Factory(routerProvider, progressFlowProvider);
  }

  public static RoutingUtil newInstance(AppRouter router, ProgressFlow progressFlow) {
    return new RoutingUtil(router, progressFlow);
  }
}
