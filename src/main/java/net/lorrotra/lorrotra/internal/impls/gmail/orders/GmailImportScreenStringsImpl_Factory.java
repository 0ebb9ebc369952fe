/*
 * Supplies GmailImportScreenStringsImpl objects built from an Android Context. The Context
 * provider is only stored here.
 */
package net.lorrotra.lorrotra.internal.impls.gmail.orders;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmailImportScreenStringsImpl_Factory implements Factory<GmailImportScreenStringsImpl> {
  private final Provider<Context> contextProvider;

  public GmailImportScreenStringsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GmailImportScreenStringsImpl get() {
    // Reads the Context lazily on each call and hands it to newInstance, so every get yields a
    // distinct GmailImportScreenStringsImpl object.
    return newInstance(contextProvider.get());
  }

  public static GmailImportScreenStringsImpl_Factory create(Provider<Context> contextProvider) {
    return new GmailImportScreenStringsImpl_Factory(contextProvider);
  }

  public static GmailImportScreenStringsImpl newInstance(Context context) {
    return new GmailImportScreenStringsImpl(context);
  }
}
