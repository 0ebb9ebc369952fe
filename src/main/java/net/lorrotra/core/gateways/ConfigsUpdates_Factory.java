/*
 * Supplies ConfigsUpdates to Dagger by constructor injection. get() pulls one ConfigsPreloader
 * from its provider and passes it to the constructor, with no field injection afterwards.
 */
package net.lorrotra.core.gateways;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigsUpdates_Factory implements Factory<ConfigsUpdates> {
  private final Provider<ConfigsPreloader> preloaderProvider;

  public ConfigsUpdates_Factory(Provider<ConfigsPreloader> preloaderProvider) {
    this.preloaderProvider = preloaderProvider;
  }

  @Override
  public ConfigsUpdates get() {
    return newInstance(preloaderProvider.get());
  }

  public static ConfigsUpdates_Factory create(Provider<ConfigsPreloader> preloaderProvider) {
    return new ConfigsUpdates_Factory(preloaderProvider);
  }

  /**
   * Calls no init, so the preloader passed here is used as the caller hands it over.
   */
  public static ConfigsUpdates newInstance(ConfigsPreloader preloader) {
    return new ConfigsUpdates(preloader);
  }
}
