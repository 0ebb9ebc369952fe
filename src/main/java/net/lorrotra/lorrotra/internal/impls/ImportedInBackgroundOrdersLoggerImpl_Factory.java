/*
 * Builds ImportedInBackgroundOrdersLoggerImpl around an OrdersCountNotificationUtil, whose own
 * factory in this package needs a Context and a BackgroundTrackingLogger. Each get call pulls a
 * util from the provider, so the chain of repository, logger, util and then this object is
 * resolved on demand in that order.
 */
package net.lorrotra.lorrotra.internal.impls;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.OrdersCountNotificationUtil;

public final class ImportedInBackgroundOrdersLoggerImpl_Factory implements Factory<ImportedInBackgroundOrdersLoggerImpl> {
  private final Provider<OrdersCountNotificationUtil> ordersCountNotificationUtilProvider;

  private ImportedInBackgroundOrdersLoggerImpl_Factory(
      Provider<OrdersCountNotificationUtil> ordersCountNotificationUtilProvider) {
    this.ordersCountNotificationUtilProvider = ordersCountNotificationUtilProvider;
  }

  @Override
  public ImportedInBackgroundOrdersLoggerImpl get() {
    // A fresh util is requested on each call unless its provider caches one.
    return newInstance(ordersCountNotificationUtilProvider.get());
  }

  public static ImportedInBackgroundOrdersLoggerImpl_Factory create(
      Provider<OrdersCountNotificationUtil> ordersCountNotificationUtilProvider) {
    return new ImportedInBackgroundOrdersLoggerImpl_Factory(ordersCountNotificationUtilProvider);
  }

  public static ImportedInBackgroundOrdersLoggerImpl newInstance(
      OrdersCountNotificationUtil ordersCountNotificationUtil) {
    return new ImportedInBackgroundOrdersLoggerImpl(ordersCountNotificationUtil);
  }
}
