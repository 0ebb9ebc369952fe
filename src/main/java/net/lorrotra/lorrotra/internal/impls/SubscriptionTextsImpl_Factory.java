/*
 * Produces SubscriptionTextsImpl objects from a Context provider captured by create. Each get
 * resolves the provider and forwards the Context to newInstance, which builds the object.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionTextsImpl_Factory implements Factory<SubscriptionTextsImpl> {
  private final Provider<Context> contextProvider;

  private SubscriptionTextsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionTextsImpl get() {
    // Nothing is cached, so each get returns a distinct texts object built from the provider's
    // current Context.
    return newInstance(contextProvider.get());
  }

  public static SubscriptionTextsImpl_Factory create(Provider<Context> contextProvider) {
    return new SubscriptionTextsImpl_Factory(contextProvider);
  }

  public static SubscriptionTextsImpl newInstance(Context context) {
    return new SubscriptionTextsImpl(context);
  }
}
