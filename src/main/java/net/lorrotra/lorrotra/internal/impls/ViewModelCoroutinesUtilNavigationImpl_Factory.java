/*
 * Produces ViewModelCoroutinesUtilNavigationImpl objects wired to an AppRouter. create keeps the
 * router provider, and get resolves it and passes the router to newInstance for construction.
 */
package net.lorrotra.lorrotra.internal.impls;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelCoroutinesUtilNavigationImpl_Factory implements Factory<ViewModelCoroutinesUtilNavigationImpl> {
  private final Provider<AppRouter> appRouterProvider;

  private ViewModelCoroutinesUtilNavigationImpl_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public ViewModelCoroutinesUtilNavigationImpl get() {
    // A new navigation object is built on every call; whether instances share one router depends
    // only on the provider.
    return newInstance(appRouterProvider.get());
  }

  public static ViewModelCoroutinesUtilNavigationImpl_Factory create(
      Provider<AppRouter> appRouterProvider) {
    return new ViewModelCoroutinesUtilNavigationImpl_Factory(appRouterProvider);
  }

  public static ViewModelCoroutinesUtilNavigationImpl newInstance(AppRouter appRouter) {
    return new ViewModelCoroutinesUtilNavigationImpl(appRouter);
  }
}
