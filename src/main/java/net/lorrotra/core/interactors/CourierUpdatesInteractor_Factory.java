/*
 * Creates CourierUpdatesInteractor objects for Dagger. get() calls the no-argument constructor,
 * then pulls AppMeta, LocalStorage and NetworkFacade from their providers and sets them on the
 * interactor through BaseEngine_MembersInjector, in that order. The providers are held for the
 * factory's lifetime, and every get() builds a fresh interactor from them.
 */
package net.lorrotra.core.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.BaseEngine_MembersInjector;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;

public final class CourierUpdatesInteractor_Factory implements Factory<CourierUpdatesInteractor> {
  private final Provider<AppMeta> appMetaProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  public CourierUpdatesInteractor_Factory(Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    this.appMetaProvider = appMetaProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  @Override
  public CourierUpdatesInteractor get() {
    // Each get() call asks every provider again. Whether two interactors share a LocalStorage or
    // NetworkFacade therefore depends on those providers, not on this factory.
    CourierUpdatesInteractor instance = newInstance();
    BaseEngine_MembersInjector.injectAppMeta(instance, appMetaProvider.get());
    BaseEngine_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseEngine_MembersInjector.injectNetworkFacade(instance, networkFacadeProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; the providers are stored as given, not called.
   */
  public static CourierUpdatesInteractor_Factory create(Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    return new CourierUpdatesInteractor_Factory(appMetaProvider, localStorageProvider, networkFacadeProvider);
  }

  public static CourierUpdatesInteractor newInstance() {
    return new CourierUpdatesInteractor();
  }
}
