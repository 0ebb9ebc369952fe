/*
 * Fills the router and events fields of an existing BaseFragment from two providers. create stores
 * them, and injectMembers reads each one and assigns it through the static inject methods, so the
 * fragment has no router or events until injection runs.
 */
package net.lorrotra.lorrotra.ui.common;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<AppEvents> eventsProvider;

  private BaseFragment_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider) {
    this.routerProvider = routerProvider;
    this.eventsProvider = eventsProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider) {
    return new BaseFragment_MembersInjector(routerProvider, eventsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Router is set first, then events, with one provider read apiece per fragment.
    injectRouter(instance, routerProvider.get());
    injectEvents(instance, eventsProvider.get());
  }

  public static void injectRouter(BaseFragment instance, AppRouter router) {
    // Direct field assignment requires router to be visible in this package and writable.
    instance.router = router;
  }

  public static void injectEvents(BaseFragment instance, AppEvents events) {
    // Usable on its own to replace only the events field.
    instance.events = events;
  }
}
