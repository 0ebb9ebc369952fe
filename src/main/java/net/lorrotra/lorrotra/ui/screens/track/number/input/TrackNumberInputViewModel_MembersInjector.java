/*
 * Performs field injection and setup on a TrackNumberInputViewModel that already exists. It writes
 * facade, events, router and parcel storage into base-view-model fields, then calls
 * injectBindToEvents, and finally init. TrackNumberInputViewModel_Factory performs the same
 * sequence right after construction and borrows injectInit from here. Each provider is queried
 * once per injectMembers call.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.input;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.parcel.ParcelStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;

public final class TrackNumberInputViewModel_MembersInjector implements MembersInjector<TrackNumberInputViewModel> {
  private final Provider<NetworkFacade> facadeProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  private TrackNumberInputViewModel_MembersInjector(Provider<NetworkFacade> facadeProvider,
      Provider<AppEvents> eventsProvider, Provider<AppRouter> routerProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    this.facadeProvider = facadeProvider;
    this.eventsProvider = eventsProvider;
    this.routerProvider = routerProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  @Override
  public void injectMembers(TrackNumberInputViewModel instance) {
    BaseViewModel_MembersInjector.injectFacade(instance, facadeProvider.get());
    BaseViewModel_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseViewModel_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // Kept after the four field writes so that it runs only once they are assigned. init follows
    // it, so the subclass setup runs after the base setup has finished.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    injectInit(instance);
  }

  public static MembersInjector<TrackNumberInputViewModel> create(
      Provider<NetworkFacade> facadeProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<ParcelStorage> parcelStorageProvider) {
    return new TrackNumberInputViewModel_MembersInjector(facadeProvider, eventsProvider, routerProvider, parcelStorageProvider);
  }

  /**
   * Shared by injectMembers and the factory's get, so init is invoked from one place. It calls the
   * method directly, so init must stay non-private and visible in this package.
   */
  public static void injectInit(TrackNumberInputViewModel instance) {
    instance.init();
  }
}
