/*
 * Provides PremiumPurchasedStorageImpl objects built around a SubscriptionsHelper. create captures
 * the helper provider, and get resolves it and passes the helper to newInstance, which calls the
 * constructor. A new storage object is created on every get.
 */
package net.lorrotra.lorrotra.internal.impls;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.subscription.SubscriptionsHelper;

public final class PremiumPurchasedStorageImpl_Factory implements Factory<PremiumPurchasedStorageImpl> {
  private final Provider<SubscriptionsHelper> subscriptionStatusHelperProvider;

  private PremiumPurchasedStorageImpl_Factory(
      Provider<SubscriptionsHelper> subscriptionStatusHelperProvider) {
    this.subscriptionStatusHelperProvider = subscriptionStatusHelperProvider;
  }

  @Override
  public PremiumPurchasedStorageImpl get() {
    // The helper is resolved on each call, so each storage object receives whatever instance the
    // provider hands out at that moment rather than one fixed at factory creation.
    return newInstance(subscriptionStatusHelperProvider.get());
  }

  public static PremiumPurchasedStorageImpl_Factory create(
      Provider<SubscriptionsHelper> subscriptionStatusHelperProvider) {
    return new PremiumPurchasedStorageImpl_Factory(subscriptionStatusHelperProvider);
  }

  public static PremiumPurchasedStorageImpl newInstance(
      SubscriptionsHelper subscriptionStatusHelper) {
    return new PremiumPurchasedStorageImpl(subscriptionStatusHelper);
  }
}
