/*
 * Produces RestrictionsAlertsUtilNavigationImpl objects wired to an AppRouter. create captures the
 * router provider, and each get resolves it and hands the router to newInstance, which builds a
 * new navigation object.
 */
package net.lorrotra.lorrotra.internal.impls;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RestrictionsAlertsUtilNavigationImpl_Factory implements Factory<RestrictionsAlertsUtilNavigationImpl> {
  private final Provider<AppRouter> routerProvider;

  private RestrictionsAlertsUtilNavigationImpl_Factory(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public RestrictionsAlertsUtilNavigationImpl get() {
    // The router comes from the provider on every call, so any sharing of one router across
    // instances depends on that provider.
    return newInstance(routerProvider.get());
  }

  public static RestrictionsAlertsUtilNavigationImpl_Factory create(
      Provider<AppRouter> routerProvider) {
    return new RestrictionsAlertsUtilNavigationImpl_Factory(routerProvider);
  }

  public static RestrictionsAlertsUtilNavigationImpl newInstance(AppRouter router) {
    return new RestrictionsAlertsUtilNavigationImpl(router);
  }
}
