/*
 * Creates ShopPositionsGateway objects for Dagger. get() runs the no-argument constructor and then
 * sets AppMeta, LocalStorage and NetworkFacade from their providers through
 * BaseEngine_MembersInjector. The three providers are stored once and reused by every get() call,
 * and each call yields a new gateway.
 */
package net.lorrotra.core.gateways;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.BaseEngine_MembersInjector;

public final class ShopPositionsGateway_Factory implements Factory<ShopPositionsGateway> {
  private final Provider<AppMeta> appMetaProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  public ShopPositionsGateway_Factory(Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    this.appMetaProvider = appMetaProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  @Override
  public ShopPositionsGateway get() {
    // The constructor takes nothing, so every dependency reaches the gateway only through the
    // injector calls that follow.
    ShopPositionsGateway instance = newInstance();
    BaseEngine_MembersInjector.injectAppMeta(instance, appMetaProvider.get());
    BaseEngine_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseEngine_MembersInjector.injectNetworkFacade(instance, networkFacadeProvider.get());
    return instance;
  }

  public static ShopPositionsGateway_Factory create(Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    return new ShopPositionsGateway_Factory(appMetaProvider, localStorageProvider, networkFacadeProvider);
  }

  /**
   * Returns a bare gateway with none of the three base values set on it.
   */
  public static ShopPositionsGateway newInstance() {
    return new ShopPositionsGateway();
  }
}
