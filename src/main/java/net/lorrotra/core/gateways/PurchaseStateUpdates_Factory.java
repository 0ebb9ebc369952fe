/*
 * Builds PurchaseStateUpdates objects for Dagger by pulling each dependency from a Provider when
 * get() is called. The PaymentDetailsProvider goes to the constructor. AppMeta, LocalStorage and
 * NetworkFacade are then set on the new object through BaseEngine_MembersInjector, in that order.
 * The four providers are fixed at construction and reused by every get() call, and each call
 * constructs a new object.
 */
package net.lorrotra.core.gateways;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.BaseEngine_MembersInjector;

public final class PurchaseStateUpdates_Factory implements Factory<PurchaseStateUpdates> {
  private final Provider<PurchaseStateUpdates.PaymentDetailsProvider> paymentDetailsProvider;

  private final Provider<AppMeta> appMetaProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  public PurchaseStateUpdates_Factory(
      Provider<PurchaseStateUpdates.PaymentDetailsProvider> paymentDetailsProvider,
      Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    this.paymentDetailsProvider = paymentDetailsProvider;
    this.appMetaProvider = appMetaProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkFacadeProvider = networkFacadeProvider;
  }

  @Override
  public PurchaseStateUpdates get() {
    // The constructor argument is fetched first. The three base values are fetched and attached
    // only after the object exists.
    PurchaseStateUpdates instance = newInstance(paymentDetailsProvider.get());
    BaseEngine_MembersInjector.injectAppMeta(instance, appMetaProvider.get());
    BaseEngine_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseEngine_MembersInjector.injectNetworkFacade(instance, networkFacadeProvider.get());
    return instance;
  }

  public static PurchaseStateUpdates_Factory create(
      Provider<PurchaseStateUpdates.PaymentDetailsProvider> paymentDetailsProvider,
      Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider) {
    return new PurchaseStateUpdates_Factory(paymentDetailsProvider, appMetaProvider, localStorageProvider, networkFacadeProvider);
  }

  /**
   * Only runs the constructor. A caller using it directly gets an object without AppMeta,
   * LocalStorage or NetworkFacade set and must inject them itself.
   */
  public static PurchaseStateUpdates newInstance(PurchaseStateUpdates.PaymentDetailsProvider paymentDetailsProvider) {
    return new PurchaseStateUpdates(paymentDetailsProvider);
  }
}
