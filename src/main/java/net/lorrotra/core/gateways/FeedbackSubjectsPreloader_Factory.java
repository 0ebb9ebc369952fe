/*
 * Supplies FeedbackSubjectsPreloader objects to Dagger using the same three-step path as the other
 * preloader factory. First it constructs an empty preloader, then it sets the five engine fields
 * through BaseEngine_MembersInjector, and finally it calls init() through
 * Preloader_MembersInjector. The five providers are captured once and reused for every get() call,
 * so the order of these steps is the only thing that guarantees init runs on a complete object.
 */
package net.lorrotra.core.gateways;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.BaseEngine_MembersInjector;
import net.lorrotra.core.ErrorLoggingUtil;

public final class FeedbackSubjectsPreloader_Factory implements Factory<FeedbackSubjectsPreloader> {
  private final Provider<ErrorLoggingUtil> loggingUtilProvider;

  private final Provider<AppMeta> appMetaProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  public FeedbackSubjectsPreloader_Factory(Provider<ErrorLoggingUtil> loggingUtilProvider,
      Provider<AppMeta> appMetaProvider, Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider, Provider<ParcelStorage> parcelStorageProvider) {
    this.loggingUtilProvider = loggingUtilProvider;
    this.appMetaProvider = appMetaProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkFacadeProvider = networkFacadeProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  @Override
  public FeedbackSubjectsPreloader get() {
    // A new preloader is created on every call, and nothing here remembers earlier ones.
    FeedbackSubjectsPreloader instance = newInstance();
    // Each of the five setters takes the value its provider yields at this moment. The setters run
    // in a fixed order, all before init.
    BaseEngine_MembersInjector.injectLoggingUtil(instance, loggingUtilProvider.get());
    BaseEngine_MembersInjector.injectAppMeta(instance, appMetaProvider.get());
    BaseEngine_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseEngine_MembersInjector.injectNetworkFacade(instance, networkFacadeProvider.get());
    BaseEngine_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // This step runs init() after every field is set. If it were placed earlier, init would see
    // unset engine fields.
    Preloader_MembersInjector.injectInit(instance);
    return instance;
  }

  public static FeedbackSubjectsPreloader_Factory create(
      Provider<ErrorLoggingUtil> loggingUtilProvider, Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider, Provider<NetworkFacade> networkFacadeProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    return new FeedbackSubjectsPreloader_Factory(loggingUtilProvider, appMetaProvider, localStorageProvider, networkFacadeProvider, parcelStorageProvider);
  }

  /**
   * Construction helper that performs neither field injection nor init().
   */
  public static FeedbackSubjectsPreloader newInstance() {
    return new FeedbackSubjectsPreloader();
  }
}
