/*
 * Builds RestorePasswordScreenStringsImpl objects for Dagger, a new one per get() call, from the
 * Context its stored provider yields.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RestorePasswordScreenStringsImpl_Factory implements Factory<RestorePasswordScreenStringsImpl> {
  private final Provider<Context> contextProvider;

  public RestorePasswordScreenStringsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RestorePasswordScreenStringsImpl get() {
    // The Context is fetched at call time, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static RestorePasswordScreenStringsImpl_Factory create(Provider<Context> contextProvider) {
    return new RestorePasswordScreenStringsImpl_Factory(contextProvider);
  }

  public static RestorePasswordScreenStringsImpl newInstance(Context context) {
    return new RestorePasswordScreenStringsImpl(context);
  }
}
