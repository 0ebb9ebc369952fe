/*
 * Dagger factory that builds an IntentsUtil from an exception handler: create() stores the handler
 * provider, and each get() resolves a handler and passes it to newInstance, which calls the
 * constructor.
 */
package com.evviren.android.commons;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntentsUtil_Factory implements Factory<IntentsUtil> {
  private final Provider<IntentsUtil.ExceptionHandler> exceptionHandlerProvider;

  private IntentsUtil_Factory(Provider<IntentsUtil.ExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public IntentsUtil get() {
    // No instance is kept, so every call builds a new IntentsUtil with a freshly resolved handler.
    return newInstance(exceptionHandlerProvider.get());
  }

  public static IntentsUtil_Factory create(
      Provider<IntentsUtil.ExceptionHandler> exceptionHandlerProvider) {
    return new IntentsUtil_Factory(exceptionHandlerProvider);
  }

  public static IntentsUtil newInstance(IntentsUtil.ExceptionHandler exceptionHandler) {
    return new IntentsUtil(exceptionHandler);
  }
}
