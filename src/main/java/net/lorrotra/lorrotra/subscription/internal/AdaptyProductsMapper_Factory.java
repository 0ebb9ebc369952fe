/*
 * Supplies AdaptyProductsMapper objects, which need no dependencies, so one shared factory is
 * enough and each get still makes a new mapper.
 */
package net.lorrotra.lorrotra.subscription.internal;

import dagger.internal.Factory;

public final class AdaptyProductsMapper_Factory implements Factory<AdaptyProductsMapper> {
  @Override
  public AdaptyProductsMapper get() {
    return newInstance();
  }

  public static AdaptyProductsMapper_Factory create() {
    // Always returns the same holder instance, created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static AdaptyProductsMapper newInstance() {
    return new AdaptyProductsMapper();
  }

  /**
   * The JVM initializes this class lazily and once, which gives a thread-safe single factory
   * without locking.
   */
  private static final class InstanceHolder {
    static final AdaptyProductsMapper_Factory INSTANCE = new AdaptyProductsMapper_Factory();
  }
}
