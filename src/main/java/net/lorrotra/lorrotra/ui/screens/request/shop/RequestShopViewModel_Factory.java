/*
 * Builds RequestShopViewModel instances for Dagger through constructor injection. The factory
 * keeps a router provider and a network-facade provider, and each get() pulls one value from each
 * and passes them to the view model's constructor. newInstance allows the constructor to be called
 * with values already in hand.
 */
package net.lorrotra.lorrotra.ui.screens.request.shop;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class RequestShopViewModel_Factory implements Factory<RequestShopViewModel> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<NetworkFacade> facadeProvider;

  private RequestShopViewModel_Factory(Provider<AppRouter> routerProvider,
      Provider<NetworkFacade> facadeProvider) {
    this.routerProvider = routerProvider;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public RequestShopViewModel get() {
    // A new view model is constructed on every call; only the dependencies may be shared,
    // depending on their bindings.
    return newInstance(routerProvider.get(), facadeProvider.get());
  }

  /**
   * Public creation path, because the constructor is private.
   */
  public static RequestShopViewModel_Factory create(Provider<AppRouter> routerProvider,
      Provider<NetworkFacade> facadeProvider) {
    return new RequestShopViewModel_Factory(routerProvider, facadeProvider);
  }

  /**
   * The arguments go straight to the constructor in router-then-facade order, with no checks.
   */
  public static RequestShopViewModel newInstance(AppRouter router, NetworkFacade facade) {
    return new RequestShopViewModel(router, facade);
  }
}
