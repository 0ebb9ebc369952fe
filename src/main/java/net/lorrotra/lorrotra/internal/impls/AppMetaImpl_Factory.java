/*
 * Creates AppMetaImpl objects with its no-argument constructor, and create returns one shared
 * stateless factory.
 */
package net.lorrotra.lorrotra.internal.impls;

import dagger.internal.Factory;

public final class AppMetaImpl_Factory implements Factory<AppMetaImpl> {
  @Override
  public AppMetaImpl get() {
    return newInstance();
  }

  public static AppMetaImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppMetaImpl newInstance() {
    return new AppMetaImpl();
  }

  /**
   * Class initialization runs once on first access, which yields a single factory without locking.
   */
  private static final class InstanceHolder {
    static final AppMetaImpl_Factory INSTANCE = new AppMetaImpl_Factory();
  }
}
