/*
 * Builds ReferralsHelperErrorLoggerImpl objects. create stores the ErrorLoggingUtil provider; each
 * get resolves it and passes the util through newInstance to the logger's constructor, so every
 * call yields a separate logger.
 */
package net.lorrotra.lorrotra.internal.impls;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.ErrorLoggingUtil;

public final class ReferralsHelperErrorLoggerImpl_Factory implements Factory<ReferralsHelperErrorLoggerImpl> {
  private final Provider<ErrorLoggingUtil> errorLoggingProvider;

  private ReferralsHelperErrorLoggerImpl_Factory(
      Provider<ErrorLoggingUtil> errorLoggingProvider) {
    this.errorLoggingProvider = errorLoggingProvider;
  }

  @Override
  public ReferralsHelperErrorLoggerImpl get() {
    // The util is looked up when get runs, not when the factory is made, so a provider that is not
    // yet ready at create time causes no failure.
    return newInstance(errorLoggingProvider.get());
  }

  public static ReferralsHelperErrorLoggerImpl_Factory create(
      Provider<ErrorLoggingUtil> errorLoggingProvider) {
    return new ReferralsHelperErrorLoggerImpl_Factory(errorLoggingProvider);
  }

  public static ReferralsHelperErrorLoggerImpl newInstance(ErrorLoggingUtil errorLogging) {
    return new ReferralsHelperErrorLoggerImpl(errorLogging);
  }
}
