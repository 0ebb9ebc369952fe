/*
 * Dagger factory that builds PaywallStorageImpl around a SubscriptionsHelper. create captures the
 * helper's provider, and get resolves it and hands the helper to newInstance, which calls the
 * constructor.
 */
package net.lorrotra.lorrotra.internal.impls.paywall;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.subscription.SubscriptionsHelper;

public final class PaywallStorageImpl_Factory implements Factory<PaywallStorageImpl> {
  private final Provider<SubscriptionsHelper> subscriptionsHelperProvider;

  private PaywallStorageImpl_Factory(Provider<SubscriptionsHelper> subscriptionsHelperProvider) {
    this.subscriptionsHelperProvider = subscriptionsHelperProvider;
  }

  @Override
  public PaywallStorageImpl get() {
    // Each get builds a new storage object; whether the helper behind it is shared is decided by
    // the provider's scope.
    return newInstance(subscriptionsHelperProvider.get());
  }

  public static PaywallStorageImpl_Factory create(
      Provider<SubscriptionsHelper> subscriptionsHelperProvider) {
    return new PaywallStorageImpl_Factory(subscriptionsHelperProvider);
  }

  public static PaywallStorageImpl newInstance(SubscriptionsHelper subscriptionsHelper) {
    return new PaywallStorageImpl(subscriptionsHelper);
  }
}
