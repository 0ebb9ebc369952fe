/*
 * Creates ShopPingerImpl objects from a Context. create stores the Context provider, and each get
 * resolves it and passes the Context to newInstance, giving a new pinger per call.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopPingerImpl_Factory implements Factory<ShopPingerImpl> {
  private final Provider<Context> contextProvider;

  private ShopPingerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopPingerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ShopPingerImpl_Factory create(Provider<Context> contextProvider) {
    return new ShopPingerImpl_Factory(contextProvider);
  }

  public static ShopPingerImpl newInstance(Context context) {
    return new ShopPingerImpl(context);
  }
}
