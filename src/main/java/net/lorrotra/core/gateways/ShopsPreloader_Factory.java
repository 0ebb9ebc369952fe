/*
 * Creates ShopsPreloader objects for Dagger. get() constructs one with no arguments and sets
 * AppMeta, LocalStorage and NetworkFacade through BaseEngine_MembersInjector. It finally passes
 * the instance to Preloader_MembersInjector.injectInit. Each get() yields a new preloader built
 * from the same three stored providers.
 */
package net.lorrotra.core.gateways;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.BaseEngine_MembersInjector;

public final class ShopsPreloader_Factory implements Factory<ShopsPreloader> {
  private final Provider<AppMeta> appMetaProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  public ShopsPreloader_Factory(Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    this.appMetaProvider = appMetaProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  @Override
  public ShopsPreloader get() {
    ShopsPreloader instance = newInstance();
    BaseEngine_MembersInjector.injectAppMeta(instance, appMetaProvider.get());
    BaseEngine_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseEngine_MembersInjector.injectNetworkFacade(instance, networkFacadeProvider.get());
    // Kept after the three injector calls, so it runs on an instance whose base values are already
    // set.
    Preloader_MembersInjector.injectInit(instance);
    return instance;
  }

  public static ShopsPreloader_Factory create(Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    return new ShopsPreloader_Factory(appMetaProvider, localStorageProvider, networkFacadeProvider);
  }

  /**
   * Unlike get(), this neither injects the base values nor calls injectInit.
   */
  public static ShopsPreloader newInstance() {
    return new ShopsPreloader();
  }
}
