/*
 * Builds a CourierNotDefinedViewModel from params supplied by the caller, plus a router drawn from
 * Dagger. Because the params only arrive at call time, this factory has no no-argument get and is
 * not a Dagger Factory.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined;

import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class CourierNotDefinedViewModel_Factory {
  private final Provider<AppRouter> routerProvider;

  private CourierNotDefinedViewModel_Factory(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  /**
   * Requests a router from the provider on every call and pairs it with the given args.
   */
  public CourierNotDefinedViewModel get(CourierNotDefinedParams args) {
    return newInstance(args, routerProvider.get());
  }

  public static CourierNotDefinedViewModel_Factory create(Provider<AppRouter> routerProvider) {
    return new CourierNotDefinedViewModel_Factory(routerProvider);
  }

  public static CourierNotDefinedViewModel newInstance(CourierNotDefinedParams args,
      AppRouter router) {
    return new CourierNotDefinedViewModel(args, router);
  }
}
