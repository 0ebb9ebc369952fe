/*
 * Creates PaidFeaturesInteractor objects for Dagger. The interactor receives a
 * PurchaseStateUpdates through its constructor, then gets AppMeta, LocalStorage and NetworkFacade
 * through BaseEngine_MembersInjector. Because Dagger's Factory extends Provider,
 * PurchaseStateUpdates_Factory fits the first slot. Used directly there, it builds a new
 * PurchaseStateUpdates for every interactor. Every get() returns a new interactor.
 */
package net.lorrotra.core.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.BaseEngine_MembersInjector;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.gateways.PurchaseStateUpdates;

public final class PaidFeaturesInteractor_Factory implements Factory<PaidFeaturesInteractor> {
  private final Provider<PurchaseStateUpdates> purchaseStateUpdatesProvider;

  private final Provider<AppMeta> appMetaProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  public PaidFeaturesInteractor_Factory(
      Provider<PurchaseStateUpdates> purchaseStateUpdatesProvider,
      Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    this.purchaseStateUpdatesProvider = purchaseStateUpdatesProvider;
    this.appMetaProvider = appMetaProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  @Override
  public PaidFeaturesInteractor get() {
    // purchaseStateUpdatesProvider is called before the three base providers. The constructor
    // therefore has its dependency while the inherited values are still unset.
    PaidFeaturesInteractor instance = newInstance(purchaseStateUpdatesProvider.get());
    BaseEngine_MembersInjector.injectAppMeta(instance, appMetaProvider.get());
    BaseEngine_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseEngine_MembersInjector.injectNetworkFacade(instance, networkFacadeProvider.get());
    return instance;
  }

  public static PaidFeaturesInteractor_Factory create(
      Provider<PurchaseStateUpdates> purchaseStateUpdatesProvider,
      Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    return new PaidFeaturesInteractor_Factory(purchaseStateUpdatesProvider, appMetaProvider, localStorageProvider, networkFacadeProvider);
  }

  /**
   * Supplies only the constructor argument. A PaidFeaturesInteractor made here lacks the three
   * base values until they are injected separately.
   */
  public static PaidFeaturesInteractor newInstance(PurchaseStateUpdates purchaseStateUpdates) {
    return new PaidFeaturesInteractor(purchaseStateUpdates);
  }
}
