/*
 * Dagger's members injector for BaseViewModel: it takes one provider per field, pulls a value from
 * each on every injection, writes the fields and finally calls the @Inject method. The static
 * inject methods let other injectors set single members of the same class.
 */
package net.lorrotra.lorrotra.ui.common;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.parcel.ParcelStorage;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;

/**
 * Fills the four fields of an existing BaseViewModel, then calls bindToEvents, which reads events.
 */
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<NetworkFacade> facadeProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  /**
   * Private, so create is the way to build one.
   */
  private BaseViewModel_MembersInjector(Provider<NetworkFacade> facadeProvider,
      Provider<AppEvents> eventsProvider, Provider<AppRouter> routerProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    this.facadeProvider = facadeProvider;
    this.eventsProvider = eventsProvider;
    this.routerProvider = routerProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<NetworkFacade> facadeProvider,
      Provider<AppEvents> eventsProvider, Provider<AppRouter> routerProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    return new BaseViewModel_MembersInjector(facadeProvider, eventsProvider, routerProvider, parcelStorageProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Each provider is asked anew on every injection, so whether view models share an instance
    // depends on the provider's scoping.
    injectFacade(instance, facadeProvider.get());
    injectEvents(instance, eventsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectParcelStorage(instance, parcelStorageProvider.get());
    // Must stay last: bindToEvents reads the events field, which would throw as an uninitialized
    // lateinit if this ran before injectEvents.
    injectBindToEvents(instance);
  }

  public static void injectFacade(BaseViewModel instance, NetworkFacade facade) {
    instance.facade = facade;
  }

  public static void injectEvents(BaseViewModel instance, AppEvents events) {
    instance.events = events;
  }

  public static void injectRouter(BaseViewModel instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectParcelStorage(BaseViewModel instance, ParcelStorage parcelStorage) {
    instance.parcelStorage = parcelStorage;
  }

  public static void injectBindToEvents(BaseViewModel instance) {
    instance.bindToEvents();
  }
}
