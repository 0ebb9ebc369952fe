/*
 * Creates ParcelListStringsImpl objects from a Context. create stores the Context provider, and
 * each get resolves it and builds a new instance through newInstance.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParcelListStringsImpl_Factory implements Factory<ParcelListStringsImpl> {
  private final Provider<Context> contextProvider;

  private ParcelListStringsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ParcelListStringsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ParcelListStringsImpl_Factory create(Provider<Context> contextProvider) {
    return new ParcelListStringsImpl_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context build the strings object directly, with no provider
   * involved.
   */
  public static ParcelListStringsImpl newInstance(Context context) {
    return new ParcelListStringsImpl(context);
  }
}
