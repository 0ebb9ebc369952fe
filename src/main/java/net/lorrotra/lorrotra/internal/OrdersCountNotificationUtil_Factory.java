/*
 * Supplies OrdersCountNotificationUtil objects by pulling a Context and a BackgroundTrackingLogger
 * from two providers on each get call and passing both to the constructor through newInstance. The
 * constructor is private, so create is the way to obtain the factory.
 */
package net.lorrotra.lorrotra.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrdersCountNotificationUtil_Factory implements Factory<OrdersCountNotificationUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<BackgroundTrackingLogger> loggerProvider;

  private OrdersCountNotificationUtil_Factory(Provider<Context> contextProvider,
      Provider<BackgroundTrackingLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OrdersCountNotificationUtil get() {
    // The Context is resolved before the logger, and both are fetched fresh on every call with no
    // caching here.
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static OrdersCountNotificationUtil_Factory create(Provider<Context> contextProvider,
      Provider<BackgroundTrackingLogger> loggerProvider) {
    return new OrdersCountNotificationUtil_Factory(contextProvider, loggerProvider);
  }

  public static OrdersCountNotificationUtil newInstance(Context context,
      BackgroundTrackingLogger logger) {
    return new OrdersCountNotificationUtil(context, logger);
  }
}
