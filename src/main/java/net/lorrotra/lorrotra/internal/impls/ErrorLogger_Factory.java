/*
 * Creates ErrorLogger objects through the no-argument constructor. create returns a single shared
 * factory kept in a nested holder class, since the factory has no state.
 */
package net.lorrotra.lorrotra.internal.impls;

import dagger.internal.Factory;

public final class ErrorLogger_Factory implements Factory<ErrorLogger> {
  @Override
  public ErrorLogger get() {
    return newInstance();
  }

  public static ErrorLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorLogger newInstance() {
    return new ErrorLogger();
  }

  private static final class InstanceHolder {
    static final ErrorLogger_Factory INSTANCE = new ErrorLogger_Factory();
  }
}
