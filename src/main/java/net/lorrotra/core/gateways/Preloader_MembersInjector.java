/*
 * Injects members into an already constructed Preloader of any element type T. injectMembers sets
 * the five engine fields from the providers held since construction, then calls init(). The static
 * injectInit is also the final step that the preloader factories call, so both paths run init only
 * after the fields are set.
 */
package net.lorrotra.core.gateways;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.BaseEngine_MembersInjector;
import net.lorrotra.core.ErrorLoggingUtil;

public final class Preloader_MembersInjector<T> implements MembersInjector<Preloader<T>> {
  private final Provider<ErrorLoggingUtil> loggingUtilProvider;

  private final Provider<AppMeta> appMetaProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  public Preloader_MembersInjector(Provider<ErrorLoggingUtil> loggingUtilProvider,
      Provider<AppMeta> appMetaProvider, Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider, Provider<ParcelStorage> parcelStorageProvider) {
    this.loggingUtilProvider = loggingUtilProvider;
    this.appMetaProvider = appMetaProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkFacadeProvider = networkFacadeProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  /**
   * The same five providers are used for every instance later passed to injectMembers. T is chosen
   * by the caller.
   */
  public static <T> MembersInjector<Preloader<T>> create(
      Provider<ErrorLoggingUtil> loggingUtilProvider, Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider, Provider<NetworkFacade> networkFacadeProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    return new Preloader_MembersInjector<T>(loggingUtilProvider, appMetaProvider, localStorageProvider, networkFacadeProvider, parcelStorageProvider);
  }

  @Override
  public void injectMembers(Preloader<T> instance) {
    BaseEngine_MembersInjector.injectLoggingUtil(instance, loggingUtilProvider.get());
    BaseEngine_MembersInjector.injectAppMeta(instance, appMetaProvider.get());
    BaseEngine_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseEngine_MembersInjector.injectNetworkFacade(instance, networkFacadeProvider.get());
    BaseEngine_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // This runs after all five setters so that init() sees a fully injected object. Calling
    // injectMembers twice on one preloader also calls init() twice.
    injectInit(instance);
  }

  /**
   * Calls init() directly with no null check, so a null instance fails here with a
   * NullPointerException.
   */
  public static <T> void injectInit(Preloader<T> instance) {
    instance.init();
  }
}
