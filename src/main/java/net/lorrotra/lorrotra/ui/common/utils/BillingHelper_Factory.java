/*
 * Builds a BillingHelper from a provided Context, then runs its connectToBilling injection method
 * before returning it, so no caller of get receives an instance that skipped that step.
 */
package net.lorrotra.lorrotra.ui.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingHelper_Factory implements Factory<BillingHelper> {
  private final Provider<Context> contextProvider;

  public BillingHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingHelper get() {
    BillingHelper instance = newInstance(contextProvider.get());
    // Runs only after the constructor has returned, so connectToBilling can rely on whatever the
    // constructor set up from the context.
    BillingHelper_MembersInjector.injectConnectToBilling(instance);
    return instance;
  }

  public static BillingHelper_Factory create(Provider<Context> contextProvider) {
    return new BillingHelper_Factory(contextProvider);
  }

  public static BillingHelper newInstance(Context context) {
    return new BillingHelper(context);
  }
}
