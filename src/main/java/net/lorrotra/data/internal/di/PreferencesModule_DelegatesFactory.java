/*
 * Supplies StorageValueDelegates: create() pairs a PreferencesModule with a Context provider, and
 * get() hands the current Context to the module's delegates method.
 */
package net.lorrotra.data.internal.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ua.com.selmelio.storage.value.StorageValueDelegates;

public final class PreferencesModule_DelegatesFactory implements Factory<StorageValueDelegates> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  private PreferencesModule_DelegatesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageValueDelegates get() {
    // Each call reads the Context provider and builds through the module anew; this class keeps no
    // instance.
    return delegates(module, contextProvider.get());
  }

  public static PreferencesModule_DelegatesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new PreferencesModule_DelegatesFactory(module, contextProvider);
  }

  public static StorageValueDelegates delegates(PreferencesModule instance, Context context) {
    // Static, so it can be called without a factory; a null result from the module fails here with
    // an exception.
    return Preconditions.checkNotNullFromProvides(instance.delegates(context));
  }
}
