/*
 * Supplies AuthInteractor to Dagger in two stages. First the constructor receives the parcel
 * update use case. Then the five engine fields are set through BaseEngine_MembersInjector, the
 * same path the preloader factories use. Unlike those factories, get() makes no init call, so the
 * interactor is ready once the last field is set. The same six providers serve every get() call.
 */
package net.lorrotra.core.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.BaseEngine_MembersInjector;
import net.lorrotra.core.ErrorLoggingUtil;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.gateways.ParcelStorage;
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase;

public final class AuthInteractor_Factory implements Factory<AuthInteractor> {
  private final Provider<RequestParcelUpdateUseCase> requestParcelUpdateProvider;

  private final Provider<ErrorLoggingUtil> loggingUtilProvider;

  private final Provider<AppMeta> appMetaProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  public AuthInteractor_Factory(Provider<RequestParcelUpdateUseCase> requestParcelUpdateProvider,
      Provider<ErrorLoggingUtil> loggingUtilProvider, Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider, Provider<NetworkFacade> networkFacadeProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    this.requestParcelUpdateProvider = requestParcelUpdateProvider;
    this.loggingUtilProvider = loggingUtilProvider;
    this.appMetaProvider = appMetaProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkFacadeProvider = networkFacadeProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  @Override
  public AuthInteractor get() {
    // The constructor runs before any of the five fields below are assigned, so only the use case
    // is available to it.
    AuthInteractor instance = newInstance(requestParcelUpdateProvider.get());
    BaseEngine_MembersInjector.injectLoggingUtil(instance, loggingUtilProvider.get());
    BaseEngine_MembersInjector.injectAppMeta(instance, appMetaProvider.get());
    BaseEngine_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseEngine_MembersInjector.injectNetworkFacade(instance, networkFacadeProvider.get());
    // This is the last field to be set. Because no init step follows, any code that needs these
    // fields can only rely on them after get() returns.
    BaseEngine_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    return instance;
  }

  public static AuthInteractor_Factory create(
      Provider<RequestParcelUpdateUseCase> requestParcelUpdateProvider,
      Provider<ErrorLoggingUtil> loggingUtilProvider, Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider, Provider<NetworkFacade> networkFacadeProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    return new AuthInteractor_Factory(requestParcelUpdateProvider, loggingUtilProvider, appMetaProvider, localStorageProvider, networkFacadeProvider, parcelStorageProvider);
  }

  /**
   * Sets only the constructor dependency. The five engine fields stay as the constructor left them
   * until something injects them.
   */
  public static AuthInteractor newInstance(
      RequestParcelUpdateUseCase requestParcelUpdate) {
    return new AuthInteractor(requestParcelUpdate);
  }
}
