/*
 * Supplies ParcelListScreenErrorLoggerImpl instances. Each get call resolves the ErrorLoggingUtil
 * provider captured by create and passes the result through newInstance to the constructor, giving
 * a new logger every time.
 */
package net.lorrotra.lorrotra.internal.impls;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.ErrorLoggingUtil;

public final class ParcelListScreenErrorLoggerImpl_Factory implements Factory<ParcelListScreenErrorLoggerImpl> {
  private final Provider<ErrorLoggingUtil> utilProvider;

  private ParcelListScreenErrorLoggerImpl_Factory(Provider<ErrorLoggingUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public ParcelListScreenErrorLoggerImpl get() {
    // The util is fetched on every call rather than stored, so the provider alone decides whether
    // loggers share one util.
    return newInstance(utilProvider.get());
  }

  public static ParcelListScreenErrorLoggerImpl_Factory create(
      Provider<ErrorLoggingUtil> utilProvider) {
    return new ParcelListScreenErrorLoggerImpl_Factory(utilProvider);
  }

  public static ParcelListScreenErrorLoggerImpl newInstance(ErrorLoggingUtil util) {
    return new ParcelListScreenErrorLoggerImpl(util);
  }
}
