/*
 * Fills the router field of a PutParcelActivity from a Dagger provider. The provider is read once
 * on each injectMembers call, so the scope that provider is bound with decides whether activities
 * share a router.
 */
package net.lorrotra.lorrotra.ui.screens.track.number;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class PutParcelActivity_MembersInjector implements MembersInjector<PutParcelActivity> {
  private final Provider<AppRouter> routerProvider;

  private PutParcelActivity_MembersInjector(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(PutParcelActivity instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static MembersInjector<PutParcelActivity> create(Provider<AppRouter> routerProvider) {
    return new PutParcelActivity_MembersInjector(routerProvider);
  }

  /**
   * Static, so a component can set the field directly without wrapping the router in a provider.
   */
  public static void injectRouter(PutParcelActivity instance, AppRouter router) {
    instance.router = router;
  }
}
