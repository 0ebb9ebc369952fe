/*
 * Builds AppOpenAdUtilConfigImpl from a Context fetched from the stored provider at each get call.
 * create captures the provider, and newInstance is the plain constructor call, usable without a
 * factory object.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOpenAdUtilConfigImpl_Factory implements Factory<AppOpenAdUtilConfigImpl> {
  private final Provider<Context> contextProvider;

  private AppOpenAdUtilConfigImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppOpenAdUtilConfigImpl get() {
    // A new config object is made on each call, and this factory keeps none.
    return newInstance(contextProvider.get());
  }

  public static AppOpenAdUtilConfigImpl_Factory create(Provider<Context> contextProvider) {
    return new AppOpenAdUtilConfigImpl_Factory(contextProvider);
  }

  public static AppOpenAdUtilConfigImpl newInstance(Context context) {
    return new AppOpenAdUtilConfigImpl(context);
  }
}
