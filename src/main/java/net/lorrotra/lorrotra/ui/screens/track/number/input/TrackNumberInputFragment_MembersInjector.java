/*
 * Injects a TrackNumberInputFragment. The router and events are written into base-fragment fields
 * through BaseFragment_MembersInjector. A ShopPageLogsRepository goes into the fragment's own
 * field. Each provider is read once per injectMembers call.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.input;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.ShopPageLogsRepository;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseFragment_MembersInjector;

public final class TrackNumberInputFragment_MembersInjector implements MembersInjector<TrackNumberInputFragment> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<ShopPageLogsRepository> shopPageLogsRepositoryProvider;

  private TrackNumberInputFragment_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<AppEvents> eventsProvider,
      Provider<ShopPageLogsRepository> shopPageLogsRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.eventsProvider = eventsProvider;
    this.shopPageLogsRepositoryProvider = shopPageLogsRepositoryProvider;
  }

  @Override
  public void injectMembers(TrackNumberInputFragment instance) {
    // Base-class fields are set through the base injector rather than here, so a change to which
    // fields the base fragment injects belongs there.
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectEvents(instance, eventsProvider.get());
    injectShopPageLogsRepository(instance, shopPageLogsRepositoryProvider.get());
  }

  public static MembersInjector<TrackNumberInputFragment> create(
      Provider<AppRouter> routerProvider, Provider<AppEvents> eventsProvider,
      Provider<ShopPageLogsRepository> shopPageLogsRepositoryProvider) {
    return new TrackNumberInputFragment_MembersInjector(routerProvider, eventsProvider, shopPageLogsRepositoryProvider);
  }

  /**
   * Assigns the field directly, so shopPageLogsRepository must stay non-private and the fragment
   * must stay in this package.
   */
  public static void injectShopPageLogsRepository(TrackNumberInputFragment instance,
      ShopPageLogsRepository shopPageLogsRepository) {
    instance.shopPageLogsRepository = shopPageLogsRepository;
  }
}
