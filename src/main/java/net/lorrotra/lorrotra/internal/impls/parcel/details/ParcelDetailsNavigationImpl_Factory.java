/*
 * Dagger factory for ParcelDetailsNavigationImpl: create stores an AppRouter provider, and each
 * get resolves a router and builds a new navigation object through newInstance.
 */
package net.lorrotra.lorrotra.internal.impls.parcel.details;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class ParcelDetailsNavigationImpl_Factory implements Factory<ParcelDetailsNavigationImpl> {
  private final Provider<AppRouter> routerProvider;

  private ParcelDetailsNavigationImpl_Factory(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ParcelDetailsNavigationImpl get() {
    // A fresh ParcelDetailsNavigationImpl is made on every call; any sharing of the router is up
    // to the provider's binding.
    return newInstance(routerProvider.get());
  }

  public static ParcelDetailsNavigationImpl_Factory create(Provider<AppRouter> routerProvider) {
    return new ParcelDetailsNavigationImpl_Factory(routerProvider);
  }

  public static ParcelDetailsNavigationImpl newInstance(AppRouter router) {
    return new ParcelDetailsNavigationImpl(router);
  }
}
