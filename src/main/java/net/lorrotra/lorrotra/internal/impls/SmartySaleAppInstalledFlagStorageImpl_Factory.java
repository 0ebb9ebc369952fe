/*
 * Builds SmartySaleAppInstalledFlagStorageImpl objects. create keeps a Context provider, and get
 * resolves it and calls newInstance, which passes the Context to the constructor and returns a new
 * storage object on each call.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmartySaleAppInstalledFlagStorageImpl_Factory implements Factory<SmartySaleAppInstalledFlagStorageImpl> {
  private final Provider<Context> contextProvider;

  private SmartySaleAppInstalledFlagStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SmartySaleAppInstalledFlagStorageImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SmartySaleAppInstalledFlagStorageImpl_Factory create(
      Provider<Context> contextProvider) {
    return new SmartySaleAppInstalledFlagStorageImpl_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context construct the flag storage directly, without a
   * provider.
   */
  public static SmartySaleAppInstalledFlagStorageImpl newInstance(Context context) {
    return new SmartySaleAppInstalledFlagStorageImpl(context);
  }
}
