/*
 * Dagger factory that builds a GmailImportLegacyNavigationImpl from a Context. create wraps the
 * Context provider once, and get asks that provider for a Context on each call. newInstance lets a
 * caller that already holds a Context build the object directly.
 */
package net.lorrotra.lorrotra.internal.impls.gmail.import_;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GmailImportLegacyNavigationImpl_Factory implements Factory<GmailImportLegacyNavigationImpl> {
  private final Provider<Context> contextProvider;

  private GmailImportLegacyNavigationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GmailImportLegacyNavigationImpl get() {
    // Each call builds a new navigation object.
    return newInstance(contextProvider.get());
  }

  public static GmailImportLegacyNavigationImpl_Factory create(Provider<Context> contextProvider) {
    return new GmailImportLegacyNavigationImpl_Factory(contextProvider);
  }

  public static GmailImportLegacyNavigationImpl newInstance(Context context) {
    return new GmailImportLegacyNavigationImpl(context);
  }
}
