/*
 * Supplies LanguageCodeProvideImpl objects, each built around the Context that the stored provider
 * yields when get runs.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguageCodeProvideImpl_Factory implements Factory<LanguageCodeProvideImpl> {
  private final Provider<Context> contextProvider;

  private LanguageCodeProvideImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageCodeProvideImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LanguageCodeProvideImpl_Factory create(Provider<Context> contextProvider) {
    return new LanguageCodeProvideImpl_Factory(contextProvider);
  }

  /**
   * Static, so callers already holding a Context can build the object without a factory.
   */
  public static LanguageCodeProvideImpl newInstance(Context context) {
    return new LanguageCodeProvideImpl(context);
  }
}
