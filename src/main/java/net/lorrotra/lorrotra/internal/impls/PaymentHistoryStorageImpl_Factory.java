/*
 * Builds PaymentHistoryStorageImpl objects for Dagger. get() takes a SubscriptionsHelper from the
 * stored provider and constructs a new instance per call.
 */
package net.lorrotra.lorrotra.internal.impls;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.subscription.SubscriptionsHelper;

public final class PaymentHistoryStorageImpl_Factory implements Factory<PaymentHistoryStorageImpl> {
  /**
   * The provider is kept rather than its value, so the helper is fetched only when get() runs, not
   * when the factory is created.
   */
  private final Provider<SubscriptionsHelper> subscriptionHelperProvider;

  public PaymentHistoryStorageImpl_Factory(
      Provider<SubscriptionsHelper> subscriptionHelperProvider) {
    this.subscriptionHelperProvider = subscriptionHelperProvider;
  }

  @Override
  public PaymentHistoryStorageImpl get() {
    return newInstance(subscriptionHelperProvider.get());
  }

  public static PaymentHistoryStorageImpl_Factory create(
      Provider<SubscriptionsHelper> subscriptionHelperProvider) {
    return new PaymentHistoryStorageImpl_Factory(subscriptionHelperProvider);
  }

  public static PaymentHistoryStorageImpl newInstance(SubscriptionsHelper subscriptionHelper) {
    return new PaymentHistoryStorageImpl(subscriptionHelper);
  }
}
