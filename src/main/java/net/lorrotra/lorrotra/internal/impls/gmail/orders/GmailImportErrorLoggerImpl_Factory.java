/*
 * Supplies GmailImportErrorLoggerImpl objects that each need an Android Context. The provider
 * passed to the constructor or to create is only stored.
 */
package net.lorrotra.lorrotra.internal.impls.gmail.orders;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmailImportErrorLoggerImpl_Factory implements Factory<GmailImportErrorLoggerImpl> {
  private final Provider<Context> contextProvider;

  public GmailImportErrorLoggerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GmailImportErrorLoggerImpl get() {
    // Each call fetches the Context again and builds a separate logger, so two calls give two
    // GmailImportErrorLoggerImpl objects.
    return newInstance(contextProvider.get());
  }

  public static GmailImportErrorLoggerImpl_Factory create(Provider<Context> contextProvider) {
    return new GmailImportErrorLoggerImpl_Factory(contextProvider);
  }

  public static GmailImportErrorLoggerImpl newInstance(Context context) {
    return new GmailImportErrorLoggerImpl(context);
  }
}
