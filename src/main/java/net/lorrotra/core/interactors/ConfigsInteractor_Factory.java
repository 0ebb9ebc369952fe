/*
 * Supplies ConfigsInteractor to Dagger, using the same two-stage pattern as the auth interactor
 * factory. The constructor takes a ConfigsUpdates, and afterwards the five shared engine fields
 * are assigned through BaseEngine_MembersInjector. The ConfigsUpdates comes from its own provider;
 * ConfigsUpdates_Factory is one such source, and it wraps a ConfigsPreloader. There is no init
 * step here, unlike the preloader factories, so the object is usable as soon as get() returns.
 */
package net.lorrotra.core.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.AppMeta;
import net.lorrotra.core.BaseEngine_MembersInjector;
import net.lorrotra.core.ErrorLoggingUtil;
import net.lorrotra.core.gateways.ConfigsUpdates;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.gateways.ParcelStorage;

public final class ConfigsInteractor_Factory implements Factory<ConfigsInteractor> {
  private final Provider<ConfigsUpdates> configsUpdatesProvider;

  private final Provider<ErrorLoggingUtil> loggingUtilProvider;

  private final Provider<AppMeta> appMetaProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<NetworkFacade> networkFacadeProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  public ConfigsInteractor_Factory(Provider<ConfigsUpdates> configsUpdatesProvider,
      Provider<ErrorLoggingUtil> loggingUtilProvider, Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider, Provider<NetworkFacade> networkFacadeProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    this.configsUpdatesProvider = configsUpdatesProvider;
    this.loggingUtilProvider = loggingUtilProvider;
    this.appMetaProvider = appMetaProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkFacadeProvider = networkFacadeProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  @Override
  public ConfigsInteractor get() {
    // The ConfigsUpdates provider is asked before any engine field provider. It is the only
    // dependency the constructor can see.
    ConfigsInteractor instance = newInstance(configsUpdatesProvider.get());
    BaseEngine_MembersInjector.injectLoggingUtil(instance, loggingUtilProvider.get());
    BaseEngine_MembersInjector.injectAppMeta(instance, appMetaProvider.get());
    BaseEngine_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseEngine_MembersInjector.injectNetworkFacade(instance, networkFacadeProvider.get());
    // This is the final assignment. The five setters run in a fixed order, each getting a fresh
    // get() from its provider.
    BaseEngine_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    return instance;
  }

  public static ConfigsInteractor_Factory create(Provider<ConfigsUpdates> configsUpdatesProvider,
      Provider<ErrorLoggingUtil> loggingUtilProvider, Provider<AppMeta> appMetaProvider,
      Provider<LocalStorage> localStorageProvider, Provider<NetworkFacade> networkFacadeProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    return new ConfigsInteractor_Factory(configsUpdatesProvider, loggingUtilProvider, appMetaProvider, localStorageProvider, networkFacadeProvider, parcelStorageProvider);
  }

  /**
   * Construction without field injection. The caller has to set the engine fields itself if it
   * bypasses get().
   */
  public static ConfigsInteractor newInstance(ConfigsUpdates configsUpdates) {
    return new ConfigsInteractor(configsUpdates);
  }
}
