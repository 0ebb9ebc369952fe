/*
 * Produces PaywallTextsImpl objects. Each get resolves the Context provider stored by create and
 * passes the Context to newInstance, which builds a new instance.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaywallTextsImpl_Factory implements Factory<PaywallTextsImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Private, so factories come only from create; the provider is stored unresolved until get.
   */
  private PaywallTextsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaywallTextsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PaywallTextsImpl_Factory create(Provider<Context> contextProvider) {
    return new PaywallTextsImpl_Factory(contextProvider);
  }

  public static PaywallTextsImpl newInstance(Context context) {
    return new PaywallTextsImpl(context);
  }
}
