/*
 * Builds ErrorHandlingUtil objects for Dagger from an ErrorLoggingUtil: create stores a provider,
 * and each get resolves it and passes the result to newInstance, so every call yields a new
 * ErrorHandlingUtil.
 */
package net.lorrotra.data.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.ErrorLoggingUtil;

public final class ErrorHandlingUtil_Factory implements Factory<ErrorHandlingUtil> {
  private final Provider<ErrorLoggingUtil> errorLoggingProvider;

  private ErrorHandlingUtil_Factory(Provider<ErrorLoggingUtil> errorLoggingProvider) {
    this.errorLoggingProvider = errorLoggingProvider;
  }

  @Override
  public ErrorHandlingUtil get() {
    return newInstance(errorLoggingProvider.get());
  }

  public static ErrorHandlingUtil_Factory create(
      Provider<ErrorLoggingUtil> errorLoggingProvider) {
    return new ErrorHandlingUtil_Factory(errorLoggingProvider);
  }

  /**
   * Static, so code that already holds an ErrorLoggingUtil can construct the object without going
   * through a factory or provider.
   */
  public static ErrorHandlingUtil newInstance(ErrorLoggingUtil errorLogging) {
    return new ErrorHandlingUtil(errorLogging);
  }
}
