/*
 * Produces Paywall2ScreenStringsImpl objects from a Context provider that create captures. get
 * resolves that provider and forwards the Context to newInstance, which calls the constructor.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Paywall2ScreenStringsImpl_Factory implements Factory<Paywall2ScreenStringsImpl> {
  private final Provider<Context> contextProvider;

  private Paywall2ScreenStringsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Paywall2ScreenStringsImpl get() {
    // Nothing is kept between calls, so two get calls give two distinct objects, each built from
    // whatever Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static Paywall2ScreenStringsImpl_Factory create(Provider<Context> contextProvider) {
    return new Paywall2ScreenStringsImpl_Factory(contextProvider);
  }

  public static Paywall2ScreenStringsImpl newInstance(Context context) {
    return new Paywall2ScreenStringsImpl(context);
  }
}
