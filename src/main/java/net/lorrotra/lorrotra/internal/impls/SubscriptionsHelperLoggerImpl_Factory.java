/*
 * Builds SubscriptionsHelperLoggerImpl objects backed by a SubscriptionHelperLogsRepository.
 * create captures the repository provider; get resolves it and passes the repository to
 * newInstance, which calls the constructor.
 */
package net.lorrotra.lorrotra.internal.impls;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.SubscriptionHelperLogsRepository;

public final class SubscriptionsHelperLoggerImpl_Factory implements Factory<SubscriptionsHelperLoggerImpl> {
  private final Provider<SubscriptionHelperLogsRepository> subscriptionLogsRepositoryProvider;

  private SubscriptionsHelperLoggerImpl_Factory(
      Provider<SubscriptionHelperLogsRepository> subscriptionLogsRepositoryProvider) {
    this.subscriptionLogsRepositoryProvider = subscriptionLogsRepositoryProvider;
  }

  @Override
  public SubscriptionsHelperLoggerImpl get() {
    // The repository is fetched on every call, so each logger gets whatever instance the provider
    // supplies at that moment; this factory keeps no logger itself.
    return newInstance(subscriptionLogsRepositoryProvider.get());
  }

  public static SubscriptionsHelperLoggerImpl_Factory create(
      Provider<SubscriptionHelperLogsRepository> subscriptionLogsRepositoryProvider) {
    return new SubscriptionsHelperLoggerImpl_Factory(subscriptionLogsRepositoryProvider);
  }

  /**
   * Static construction path that takes the repository directly, for callers that bypass the
   * provider.
   */
  public static SubscriptionsHelperLoggerImpl newInstance(
      SubscriptionHelperLogsRepository subscriptionLogsRepository) {
    return new SubscriptionsHelperLoggerImpl(subscriptionLogsRepository);
  }
}
