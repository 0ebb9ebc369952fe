/*
 * Builds CouriersRepo objects on request. get() calls the no-argument constructor through
 * newInstance(), then sets the AppMeta, LocalStorage and NetworkFacade members through
 * BaseEngine_MembersInjector, taking one value from each provider per call. create() only wraps
 * the three providers. newInstance() skips the member step, so its result lacks these three
 * values.
 */
package net.lorrotra.core.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.BaseEngine_MembersInjector;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;

public final class CouriersRepo_Factory implements Factory<CouriersRepo> {
  private final Provider<AppMeta> appMetaProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  public CouriersRepo_Factory(Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider, Provider<NetworkFacade> networkFacadeProvider) {
    this.appMetaProvider = appMetaProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  @Override
  public CouriersRepo get() {
    CouriersRepo instance = newInstance();
    // Injection happens after construction, so CouriersRepo's constructor cannot rely on any of
    // these three members.
    BaseEngine_MembersInjector.injectAppMeta(instance, appMetaProvider.get());
    BaseEngine_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseEngine_MembersInjector.injectNetworkFacade(instance, networkFacadeProvider.get());
    return instance;
  }

  public static CouriersRepo_Factory create(Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider, Provider<NetworkFacade> networkFacadeProvider) {
    return new CouriersRepo_Factory(appMetaProvider, localStorageProvider, networkFacadeProvider);
  }

  public static CouriersRepo newInstance() {
    return new CouriersRepo();
  }
}
