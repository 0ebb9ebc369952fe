/*
 * Builds ThemingUtil objects from an application Context and a LocalStorage, each taken from its
 * provider. get() resolves both dependencies on every call and forwards them to newInstance, which
 * runs the constructor, so repeated calls yield separate ThemingUtil instances.
 */
package net.lorrotra.lorrotra.presentation.commons;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.gateways.LocalStorage;

public final class ThemingUtil_Factory implements Factory<ThemingUtil> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<LocalStorage> storageProvider;

  public ThemingUtil_Factory(Provider<Context> applicationContextProvider,
      Provider<LocalStorage> storageProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ThemingUtil get() {
    // The context provider is queried before the storage provider, in the same order as the
    // constructor's parameters.
    return newInstance(applicationContextProvider.get(), storageProvider.get());
  }

  public static ThemingUtil_Factory create(Provider<Context> applicationContextProvider,
      Provider<LocalStorage> storageProvider) {
    return new ThemingUtil_Factory(applicationContextProvider, storageProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static ThemingUtil newInstance(Context applicationContext, LocalStorage storage) {
    return new ThemingUtil(applicationContext, storage);
  }
}
