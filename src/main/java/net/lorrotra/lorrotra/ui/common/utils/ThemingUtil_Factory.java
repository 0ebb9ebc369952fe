/*
 * Supplies ThemingUtil instances from an Android Context and a LocalStorage. Both are read from
 * their providers on each get, and nothing is cached between calls. newInstance performs only the
 * constructor call, so code that already holds both values can use it without providers.
 */
package net.lorrotra.lorrotra.ui.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.gateways.LocalStorage;

public final class ThemingUtil_Factory implements Factory<ThemingUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalStorage> storageProvider;

  public ThemingUtil_Factory(Provider<Context> contextProvider,
      Provider<LocalStorage> storageProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ThemingUtil get() {
    // Context is resolved first, then storage; a failure in either provider leaves no ThemingUtil
    // built.
    return newInstance(contextProvider.get(), storageProvider.get());
  }

  public static ThemingUtil_Factory create(Provider<Context> contextProvider,
      Provider<LocalStorage> storageProvider) {
    return new ThemingUtil_Factory(contextProvider, storageProvider);
  }

  public static ThemingUtil newInstance(Context context, LocalStorage storage) {
    return new ThemingUtil(context, storage);
  }
}
