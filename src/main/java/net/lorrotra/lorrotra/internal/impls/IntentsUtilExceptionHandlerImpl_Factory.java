/*
 * Makes IntentsUtilExceptionHandlerImpl objects with the no-argument constructor.
 */
package net.lorrotra.lorrotra.internal.impls;

import dagger.internal.Factory;

public final class IntentsUtilExceptionHandlerImpl_Factory implements Factory<IntentsUtilExceptionHandlerImpl> {
  @Override
  public IntentsUtilExceptionHandlerImpl get() {
    return newInstance();
  }

  public static IntentsUtilExceptionHandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntentsUtilExceptionHandlerImpl newInstance() {
    return new IntentsUtilExceptionHandlerImpl();
  }

  /**
   * The holder class is initialized on the first call to create, so under JVM class-loading rules
   * the single factory is built lazily and at most once.
   */
  private static final class InstanceHolder {
    static final IntentsUtilExceptionHandlerImpl_Factory INSTANCE = new IntentsUtilExceptionHandlerImpl_Factory();
  }
}
