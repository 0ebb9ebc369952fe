/*
 * Supplies ToastManagerImpl objects that each take an Android Context. Nothing is read from the
 * Context provider until get, and each get builds a new ToastManagerImpl through newInstance from
 * the Context returned at that moment.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToastManagerImpl_Factory implements Factory<ToastManagerImpl> {
  private final Provider<Context> contextProvider;

  public ToastManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ToastManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ToastManagerImpl_Factory(contextProvider);
  }

  public static ToastManagerImpl newInstance(Context context) {
    return new ToastManagerImpl(context);
  }
}
