/*
 * Supplies ExceptionExplainerImpl with no dependencies. create always returns the single factory
 * kept in InstanceHolder, but each get still constructs a fresh ExceptionExplainerImpl through
 * newInstance.
 */
package net.lorrotra.lorrotra.internal.impls;

import dagger.internal.Factory;

public final class ExceptionExplainerImpl_Factory implements Factory<ExceptionExplainerImpl> {
  @Override
  public ExceptionExplainerImpl get() {
    return newInstance();
  }

  public static ExceptionExplainerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExceptionExplainerImpl newInstance() {
    return new ExceptionExplainerImpl();
  }

  private static final class InstanceHolder {
    private static final ExceptionExplainerImpl_Factory INSTANCE = new ExceptionExplainerImpl_Factory();
  }
}
