/*
 * Builds PaywallRemoteStorageImpl objects for the dependency graph. get() asks the held provider
 * for a SubscriptionsHelper and passes it to newInstance, which calls the constructor, so each
 * get() returns a new object. The static create and newInstance let callers make the factory or
 * the object directly.
 */
package net.lorrotra.lorrotra.internal.impls.paywall;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.subscription.SubscriptionsHelper;

public final class PaywallRemoteStorageImpl_Factory implements Factory<PaywallRemoteStorageImpl> {
  private final Provider<SubscriptionsHelper> subscriptionsHelperProvider;

  public PaywallRemoteStorageImpl_Factory(Provider<SubscriptionsHelper> subscriptionsHelperProvider) {
    this.subscriptionsHelperProvider = subscriptionsHelperProvider;
  }

  @Override
  public PaywallRemoteStorageImpl get() {
    // The helper is requested only here, when an instance is built, so the provider is not
    // consulted until the object is actually needed.
    return newInstance(subscriptionsHelperProvider.get());
  }

  public static PaywallRemoteStorageImpl_Factory create(
      Provider<SubscriptionsHelper> subscriptionsHelperProvider) {
    return new PaywallRemoteStorageImpl_Factory(subscriptionsHelperProvider);
  }

  public static PaywallRemoteStorageImpl newInstance(SubscriptionsHelper subscriptionsHelper) {
    return new PaywallRemoteStorageImpl(subscriptionsHelper);
  }
}
