/*
 * Creates SyncParcelEventsUseCase objects in two steps: newInstance() runs the no-argument
 * constructor, and get() then injects AppMeta, LocalStorage and NetworkFacade through
 * BaseEngine_MembersInjector, taking one value from each stored provider. The static create() just
 * wraps the providers, so building the object and resolving its dependencies both wait until get()
 * is called.
 */
package net.lorrotra.core.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.BaseEngine_MembersInjector;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;

public final class SyncParcelEventsUseCase_Factory implements Factory<SyncParcelEventsUseCase> {
  private final Provider<AppMeta> appMetaProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  public SyncParcelEventsUseCase_Factory(Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider, Provider<NetworkFacade> networkFacadeProvider) {
    this.appMetaProvider = appMetaProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  @Override
  public SyncParcelEventsUseCase get() {
    SyncParcelEventsUseCase instance = newInstance();
    // Each provider is read on every get(), so two SyncParcelEventsUseCase objects share a
    // dependency only if that provider returns the same object both times.
    BaseEngine_MembersInjector.injectAppMeta(instance, appMetaProvider.get());
    BaseEngine_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseEngine_MembersInjector.injectNetworkFacade(instance, networkFacadeProvider.get());
    return instance;
  }

  public static SyncParcelEventsUseCase_Factory create(Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider, Provider<NetworkFacade> networkFacadeProvider) {
    return new SyncParcelEventsUseCase_Factory(appMetaProvider, localStorageProvider, networkFacadeProvider);
  }

  public static SyncParcelEventsUseCase newInstance() {
    return new SyncParcelEventsUseCase();
  }
}
