/*
 * Creates ParcelSearch objects for Dagger. get() builds one with its no-argument constructor and
 * then sets AppMeta, LocalStorage and NetworkFacade on it from the stored providers via
 * BaseEngine_MembersInjector. Every get() call returns a new ParcelSearch.
 */
package net.lorrotra.core.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.BaseEngine_MembersInjector;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;

public final class ParcelSearch_Factory implements Factory<ParcelSearch> {
  private final Provider<AppMeta> appMetaProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  public ParcelSearch_Factory(Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    this.appMetaProvider = appMetaProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  @Override
  public ParcelSearch get() {
    // Nothing is passed to the constructor, so the three injector calls below are the only way
    // this factory gives ParcelSearch its dependencies.
    ParcelSearch instance = newInstance();
    BaseEngine_MembersInjector.injectAppMeta(instance, appMetaProvider.get());
    BaseEngine_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseEngine_MembersInjector.injectNetworkFacade(instance, networkFacadeProvider.get());
    return instance;
  }

  public static ParcelSearch_Factory create(Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    return new ParcelSearch_Factory(appMetaProvider, localStorageProvider, networkFacadeProvider);
  }

  /**
   * Called by get() and usable on its own, but then no member injection happens.
   */
  public static ParcelSearch newInstance() {
    return new ParcelSearch();
  }
}
