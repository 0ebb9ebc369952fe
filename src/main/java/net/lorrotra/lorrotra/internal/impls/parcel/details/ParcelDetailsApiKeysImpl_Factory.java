/*
 * Dagger factory that produces ParcelDetailsApiKeysImpl from a Context. get pulls a Context from
 * the stored provider each time and delegates to newInstance, the only place in this factory that
 * calls the constructor.
 */
package net.lorrotra.lorrotra.internal.impls.parcel.details;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParcelDetailsApiKeysImpl_Factory implements Factory<ParcelDetailsApiKeysImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Private, so factory instances come from create.
   */
  private ParcelDetailsApiKeysImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ParcelDetailsApiKeysImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ParcelDetailsApiKeysImpl_Factory create(Provider<Context> contextProvider) {
    return new ParcelDetailsApiKeysImpl_Factory(contextProvider);
  }

  public static ParcelDetailsApiKeysImpl newInstance(Context context) {
    return new ParcelDetailsApiKeysImpl(context);
  }
}
