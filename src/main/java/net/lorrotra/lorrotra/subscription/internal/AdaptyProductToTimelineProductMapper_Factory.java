/*
 * Supplies AdaptyProductToTimelineProductMapper objects from a single logger provider; create
 * stores the provider and each get builds a new mapper with whatever logger the provider returns.
 */
package net.lorrotra.lorrotra.subscription.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.subscription.SubscriptionsHelper;

public final class AdaptyProductToTimelineProductMapper_Factory implements Factory<AdaptyProductToTimelineProductMapper> {
  private final Provider<SubscriptionsHelper.Logger> errorLoggerProvider;

  private AdaptyProductToTimelineProductMapper_Factory(
      Provider<SubscriptionsHelper.Logger> errorLoggerProvider) {
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public AdaptyProductToTimelineProductMapper get() {
    // Reads the logger provider again on every call, so caching, if any, is decided by that
    // provider.
    return newInstance(errorLoggerProvider.get());
  }

  public static AdaptyProductToTimelineProductMapper_Factory create(
      Provider<SubscriptionsHelper.Logger> errorLoggerProvider) {
    return new AdaptyProductToTimelineProductMapper_Factory(errorLoggerProvider);
  }

  public static AdaptyProductToTimelineProductMapper newInstance(
      SubscriptionsHelper.Logger errorLogger) {
    // The logger reaches the mapper as its constructor argument named errorLogger.
    return new AdaptyProductToTimelineProductMapper(errorLogger);
  }
}
