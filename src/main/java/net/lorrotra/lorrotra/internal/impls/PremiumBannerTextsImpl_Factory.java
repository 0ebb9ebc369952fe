/*
 * Builds PremiumBannerTextsImpl objects from a Context. create keeps the Context provider, and
 * every get resolves it and calls newInstance, which constructs a new object.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumBannerTextsImpl_Factory implements Factory<PremiumBannerTextsImpl> {
  private final Provider<Context> contextProvider;

  private PremiumBannerTextsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PremiumBannerTextsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PremiumBannerTextsImpl_Factory create(Provider<Context> contextProvider) {
    return new PremiumBannerTextsImpl_Factory(contextProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already have a Context.
   */
  public static PremiumBannerTextsImpl newInstance(Context context) {
    return new PremiumBannerTextsImpl(context);
  }
}
