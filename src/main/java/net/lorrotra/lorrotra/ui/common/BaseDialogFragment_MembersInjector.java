/*
 * Fills the router and events fields of an already constructed BaseDialogFragment. create stores
 * two providers, and injectMembers reads each and writes it through the static inject methods, so
 * the fields stay unset until injectMembers runs on the instance.
 */
package net.lorrotra.lorrotra.ui.common;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<AppEvents> eventsProvider;

  private BaseDialogFragment_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider) {
    this.routerProvider = routerProvider;
    this.eventsProvider = eventsProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider) {
    return new BaseDialogFragment_MembersInjector(routerProvider, eventsProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Router is assigned before events; each provider is read once per injected instance.
    injectRouter(instance, routerProvider.get());
    injectEvents(instance, eventsProvider.get());
  }

  /**
   * Writes the field directly, so router must be accessible from this package and not final.
   */
  public static void injectRouter(BaseDialogFragment instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * Can be called alone to set just the events field, for example when supplying a test value.
   */
  public static void injectEvents(BaseDialogFragment instance, AppEvents events) {
    instance.events = events;
  }
}
