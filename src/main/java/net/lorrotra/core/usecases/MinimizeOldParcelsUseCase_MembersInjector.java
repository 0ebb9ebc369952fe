/*
 * Fills the AppMeta, LocalStorage and NetworkFacade members of a MinimizeOldParcelsUseCase that
 * already exists, for callers that construct the object themselves. injectMembers hands each value
 * to BaseEngine_MembersInjector and reads every provider once per call. Injecting the same
 * instance twice therefore replaces its members with whatever the providers return the second
 * time.
 */
package net.lorrotra.core.usecases;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.BaseEngine_MembersInjector;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;

public final class MinimizeOldParcelsUseCase_MembersInjector implements MembersInjector<MinimizeOldParcelsUseCase> {
  private final Provider<AppMeta> appMetaProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  public MinimizeOldParcelsUseCase_MembersInjector(Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider, Provider<NetworkFacade> networkFacadeProvider) {
    this.appMetaProvider = appMetaProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  public static MembersInjector<MinimizeOldParcelsUseCase> create(Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider, Provider<NetworkFacade> networkFacadeProvider) {
    return new MinimizeOldParcelsUseCase_MembersInjector(appMetaProvider, localStorageProvider,
        networkFacadeProvider);
  }

  @Override
  public void injectMembers(MinimizeOldParcelsUseCase instance) {
    // Same three setters, in the same order, as MinimizeOldParcelsUseCase_Factory.get(), so an
    // object built there and one built elsewhere and passed here end up with the same members.
    BaseEngine_MembersInjector.injectAppMeta(instance, appMetaProvider.get());
    BaseEngine_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseEngine_MembersInjector.injectNetworkFacade(instance, networkFacadeProvider.get());
  }
}
