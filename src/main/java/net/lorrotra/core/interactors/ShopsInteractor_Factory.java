/*
 * Creates ShopsInteractor objects for Dagger from five providers. get() fetches a ShopsPreloader
 * and a ShopPositionsGateway for the constructor, then sets AppMeta, LocalStorage and
 * NetworkFacade through BaseEngine_MembersInjector. The first two slots can be filled by
 * ShopsPreloader_Factory and ShopPositionsGateway_Factory. In that case each get() here also
 * builds a new preloader, already passed through injectInit, and a new gateway, both already given
 * their base values.
 */
package net.lorrotra.core.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.BaseEngine_MembersInjector;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.gateways.ShopPositionsGateway;
import net.lorrotra.core.gateways.ShopsPreloader;

public final class ShopsInteractor_Factory implements Factory<ShopsInteractor> {
  private final Provider<ShopsPreloader> shopsPreloaderProvider;

  private final Provider<ShopPositionsGateway> shopPositionsGatewayProvider;

  private final Provider<AppMeta> appMetaProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  public ShopsInteractor_Factory(Provider<ShopsPreloader> shopsPreloaderProvider,
      Provider<ShopPositionsGateway> shopPositionsGatewayProvider,
      Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    this.shopsPreloaderProvider = shopsPreloaderProvider;
    this.shopPositionsGatewayProvider = shopPositionsGatewayProvider;
    this.appMetaProvider = appMetaProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  @Override
  public ShopsInteractor get() {
    // Java evaluates arguments left to right. The preloader is therefore obtained before the
    // gateway, and both before any base value is set on the interactor.
    ShopsInteractor instance = newInstance(shopsPreloaderProvider.get(), shopPositionsGatewayProvider.get());
    BaseEngine_MembersInjector.injectAppMeta(instance, appMetaProvider.get());
    BaseEngine_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseEngine_MembersInjector.injectNetworkFacade(instance, networkFacadeProvider.get());
    return instance;
  }

  public static ShopsInteractor_Factory create(Provider<ShopsPreloader> shopsPreloaderProvider,
      Provider<ShopPositionsGateway> shopPositionsGatewayProvider,
      Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    return new ShopsInteractor_Factory(shopsPreloaderProvider, shopPositionsGatewayProvider, appMetaProvider, localStorageProvider, networkFacadeProvider);
  }

  /**
   * Takes collaborators that are already built. The caller is responsible for the three base
   * values that get() would otherwise inject.
   */
  public static ShopsInteractor newInstance(ShopsPreloader shopsPreloader,
      ShopPositionsGateway shopPositionsGateway) {
    return new ShopsInteractor(shopsPreloader, shopPositionsGateway);
  }
}
