/*
 * Dagger factory for NumberFormatter: create stores a Context provider, and each get fetches a
 * Context from it and builds a new NumberFormatter through newInstance, which only calls the
 * constructor.
 */
package net.lorrotra.lorrotra.ui.common.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NumberFormatter_Factory implements Factory<NumberFormatter> {
  private final Provider<Context> contextProvider;

  private NumberFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NumberFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static NumberFormatter_Factory create(Provider<Context> contextProvider) {
    return new NumberFormatter_Factory(contextProvider);
  }

  public static NumberFormatter newInstance(Context context) {
    return new NumberFormatter(context);
  }
}
