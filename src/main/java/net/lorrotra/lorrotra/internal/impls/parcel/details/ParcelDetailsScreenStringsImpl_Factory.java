/*
 * Dagger factory that builds ParcelDetailsScreenStringsImpl from a Context. The stored provider is
 * queried on every get, so each result receives whatever Context the provider yields at that
 * moment.
 */
package net.lorrotra.lorrotra.internal.impls.parcel.details;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParcelDetailsScreenStringsImpl_Factory implements Factory<ParcelDetailsScreenStringsImpl> {
  private final Provider<Context> contextProvider;

  private ParcelDetailsScreenStringsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ParcelDetailsScreenStringsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ParcelDetailsScreenStringsImpl_Factory create(Provider<Context> contextProvider) {
    return new ParcelDetailsScreenStringsImpl_Factory(contextProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a Context.
   */
  public static ParcelDetailsScreenStringsImpl newInstance(Context context) {
    return new ParcelDetailsScreenStringsImpl(context);
  }
}
