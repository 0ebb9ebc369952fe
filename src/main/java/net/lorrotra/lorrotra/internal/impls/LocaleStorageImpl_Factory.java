/*
 * Constructs LocaleStorageImpl from a Context fetched when get runs. create wraps the provider,
 * and newInstance performs the constructor call.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocaleStorageImpl_Factory implements Factory<LocaleStorageImpl> {
  private final Provider<Context> contextProvider;

  private LocaleStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleStorageImpl get() {
    // Every call makes a new storage object, and the factory holds no instance.
    return newInstance(contextProvider.get());
  }

  public static LocaleStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new LocaleStorageImpl_Factory(contextProvider);
  }

  public static LocaleStorageImpl newInstance(Context context) {
    return new LocaleStorageImpl(context);
  }
}
