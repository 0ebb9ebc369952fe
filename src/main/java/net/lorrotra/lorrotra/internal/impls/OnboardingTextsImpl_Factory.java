/*
 * Produces OnboardingTextsImpl objects, handing the constructor the Context from the stored
 * provider on each get call.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingTextsImpl_Factory implements Factory<OnboardingTextsImpl> {
  private final Provider<Context> contextProvider;

  private OnboardingTextsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingTextsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static OnboardingTextsImpl_Factory create(Provider<Context> contextProvider) {
    return new OnboardingTextsImpl_Factory(contextProvider);
  }

  /**
   * Static entry point for building the object directly from a Context already at hand.
   */
  public static OnboardingTextsImpl newInstance(Context context) {
    return new OnboardingTextsImpl(context);
  }
}
