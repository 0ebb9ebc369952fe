/*
 * Supplies GmailImportNavigationImpl objects that each need an Android Context. The Context
 * provider is kept and read only when get is called.
 */
package net.lorrotra.lorrotra.internal.impls.gmail.orders;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmailImportNavigationImpl_Factory implements Factory<GmailImportNavigationImpl> {
  private final Provider<Context> contextProvider;

  public GmailImportNavigationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GmailImportNavigationImpl get() {
    // Every call constructs a new GmailImportNavigationImpl via newInstance, passing the Context
    // the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static GmailImportNavigationImpl_Factory create(Provider<Context> contextProvider) {
    return new GmailImportNavigationImpl_Factory(contextProvider);
  }

  public static GmailImportNavigationImpl newInstance(Context context) {
    return new GmailImportNavigationImpl(context);
  }
}
