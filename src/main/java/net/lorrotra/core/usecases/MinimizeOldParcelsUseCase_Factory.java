/*
 * Produces MinimizeOldParcelsUseCase instances in two steps: the object is constructed with no
 * arguments, and BaseEngine_MembersInjector then fills its AppMeta, LocalStorage and NetworkFacade
 * members from the three stored providers. Each get() call asks every provider once, so whether
 * the use case shares these values with other objects depends on what the providers return.
 */
package net.lorrotra.core.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.BaseEngine_MembersInjector;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;

public final class MinimizeOldParcelsUseCase_Factory implements Factory<MinimizeOldParcelsUseCase> {
  private final Provider<AppMeta> appMetaProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  public MinimizeOldParcelsUseCase_Factory(Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider, Provider<NetworkFacade> networkFacadeProvider) {
    this.appMetaProvider = appMetaProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  @Override
  public MinimizeOldParcelsUseCase get() {
    MinimizeOldParcelsUseCase instance = newInstance();
    // The three injections must follow newInstance(); an object taken straight from newInstance()
    // has none of these members set by this class.
    BaseEngine_MembersInjector.injectAppMeta(instance, appMetaProvider.get());
    BaseEngine_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseEngine_MembersInjector.injectNetworkFacade(instance, networkFacadeProvider.get());
    return instance;
  }

  public static MinimizeOldParcelsUseCase_Factory create(Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider, Provider<NetworkFacade> networkFacadeProvider) {
    return new MinimizeOldParcelsUseCase_Factory(appMetaProvider, localStorageProvider, networkFacadeProvider);
  }

  public static MinimizeOldParcelsUseCase newInstance() {
    return new MinimizeOldParcelsUseCase();
  }
}
