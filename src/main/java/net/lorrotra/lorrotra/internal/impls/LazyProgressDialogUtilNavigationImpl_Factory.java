/*
 * Builds LazyProgressDialogUtilNavigationImpl around an AppRouter taken from the provider on every
 * get call.
 */
package net.lorrotra.lorrotra.internal.impls;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LazyProgressDialogUtilNavigationImpl_Factory implements Factory<LazyProgressDialogUtilNavigationImpl> {
  private final Provider<AppRouter> routerProvider;

  private LazyProgressDialogUtilNavigationImpl_Factory(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public LazyProgressDialogUtilNavigationImpl get() {
    // The router provider is the only input; whether the new object shares its router with other
    // consumers depends on how that provider is scoped.
    return newInstance(routerProvider.get());
  }

  public static LazyProgressDialogUtilNavigationImpl_Factory create(
      Provider<AppRouter> routerProvider) {
    return new LazyProgressDialogUtilNavigationImpl_Factory(routerProvider);
  }

  public static LazyProgressDialogUtilNavigationImpl newInstance(AppRouter router) {
    return new LazyProgressDialogUtilNavigationImpl(router);
  }
}
