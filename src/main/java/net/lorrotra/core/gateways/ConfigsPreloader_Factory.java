/*
 * Supplies ConfigsPreloader objects to Dagger. Each get() call builds a fresh preloader with the
 * no-argument constructor and fills its five shared engine fields from the held providers through
 * BaseEngine_MembersInjector. Only after that does it run the preloader's init() through
 * Preloader_MembersInjector. The providers are fixed when the factory is constructed, so every
 * instance draws its dependencies from the same sources.
 */
package net.lorrotra.core.gateways;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.BaseEngine_MembersInjector;
import net.lorrotra.core.ErrorLoggingUtil;

public final class ConfigsPreloader_Factory implements Factory<ConfigsPreloader> {
  private final Provider<ErrorLoggingUtil> loggingUtilProvider;

  private final Provider<AppMeta> appMetaProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  public ConfigsPreloader_Factory(Provider<ErrorLoggingUtil> loggingUtilProvider,
      Provider<AppMeta> appMetaProvider, Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider, Provider<ParcelStorage> parcelStorageProvider) {
    this.loggingUtilProvider = loggingUtilProvider;
    this.appMetaProvider = appMetaProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkFacadeProvider = networkFacadeProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  @Override
  public ConfigsPreloader get() {
    // Nothing is cached here, so each call returns a distinct preloader object.
    ConfigsPreloader instance = newInstance();
    // Each provider is asked exactly once per get() call, and each field is set before init is
    // reached.
    BaseEngine_MembersInjector.injectLoggingUtil(instance, loggingUtilProvider.get());
    BaseEngine_MembersInjector.injectAppMeta(instance, appMetaProvider.get());
    BaseEngine_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseEngine_MembersInjector.injectNetworkFacade(instance, networkFacadeProvider.get());
    BaseEngine_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // This step must stay last because it calls init() on the fully injected preloader. Moving it
    // above the setters would run init while those fields are still unset.
    Preloader_MembersInjector.injectInit(instance);
    return instance;
  }

  public static ConfigsPreloader_Factory create(Provider<ErrorLoggingUtil> loggingUtilProvider,
      Provider<AppMeta> appMetaProvider, Provider<LocalStorage> localStorageProvider,
      Provider<NetworkFacade> networkFacadeProvider, Provider<ParcelStorage> parcelStorageProvider) {
    return new ConfigsPreloader_Factory(loggingUtilProvider, appMetaProvider, localStorageProvider, networkFacadeProvider, parcelStorageProvider);
  }

  /**
   * Builds the bare object only, with no engine fields set and no init() call.
   */
  public static ConfigsPreloader newInstance() {
    return new ConfigsPreloader();
  }
}
