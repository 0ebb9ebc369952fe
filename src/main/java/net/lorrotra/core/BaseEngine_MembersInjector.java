/*
 * Keeps one Provider per field of BaseEngine. On injectMembers it asks each provider for a value
 * and writes it through the matching static setter, so both paths set the fields the same way.
 * create is only a static shortcut to the constructor, and nothing here reads the fields back.
 */
package net.lorrotra.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.gateways.ParcelStorage;

/**
 * Sets the five fields of BaseEngine on an instance that already exists. The static inject methods
 * are what the factories of its subclasses call.
 */
public final class BaseEngine_MembersInjector implements MembersInjector<BaseEngine> {
  private final Provider<ErrorLoggingUtil> loggingUtilProvider;

  private final Provider<AppMeta> appMetaProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  /**
   * The providers are only stored; nothing is resolved until injectMembers runs.
   */
  public BaseEngine_MembersInjector(Provider<ErrorLoggingUtil> loggingUtilProvider,
      Provider<AppMeta> appMetaProvider, Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider, Provider<ParcelStorage> parcelStorageProvider) {
    this.loggingUtilProvider = loggingUtilProvider;
    this.appMetaProvider = appMetaProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkFacadeProvider = networkFacadeProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  public static MembersInjector<BaseEngine> create(Provider<ErrorLoggingUtil> loggingUtilProvider,
      Provider<AppMeta> appMetaProvider, Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider, Provider<ParcelStorage> parcelStorageProvider) {
    return new BaseEngine_MembersInjector(loggingUtilProvider, appMetaProvider, localStorageProvider, networkFacadeProvider, parcelStorageProvider);
  }

  /**
   * Fields are set one by one in this order. If a get throws, the earlier fields stay set and the
   * later ones stay uninitialized.
   */
  @Override
  public void injectMembers(BaseEngine instance) {
    // Every injection calls get again, so whether two engines share an instance depends on how
    // each provider was bound.
    injectLoggingUtil(instance, loggingUtilProvider.get());
    injectAppMeta(instance, appMetaProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectNetworkFacade(instance, networkFacadeProvider.get());
    injectParcelStorage(instance, parcelStorageProvider.get());
  }

  public static void injectLoggingUtil(BaseEngine instance, ErrorLoggingUtil loggingUtil) {
    // Java can assign the Kotlin property directly because a lateinit var exposes its backing
    // field with the setter's visibility.
    instance.loggingUtil = loggingUtil;
  }

  public static void injectAppMeta(BaseEngine instance, AppMeta appMeta) {
    instance.appMeta = appMeta;
  }

  public static void injectLocalStorage(BaseEngine instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectNetworkFacade(BaseEngine instance, NetworkFacade networkFacade) {
    instance.networkFacade = networkFacade;
  }

  public static void injectParcelStorage(BaseEngine instance, ParcelStorage parcelStorage) {
    instance.parcelStorage = parcelStorage;
  }
}
