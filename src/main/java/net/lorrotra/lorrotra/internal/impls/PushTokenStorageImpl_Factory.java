/*
 * Supplies PushTokenStorageImpl objects, which take no dependencies. create returns one shared
 * factory held in a lazily initialised holder class, while get still builds a new storage object
 * on every call.
 */
package net.lorrotra.lorrotra.internal.impls;

import dagger.internal.Factory;

public final class PushTokenStorageImpl_Factory implements Factory<PushTokenStorageImpl> {
  @Override
  public PushTokenStorageImpl get() {
    return newInstance();
  }

  public static PushTokenStorageImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushTokenStorageImpl newInstance() {
    return new PushTokenStorageImpl();
  }

  private static final class InstanceHolder {
    static final PushTokenStorageImpl_Factory INSTANCE = new PushTokenStorageImpl_Factory();
  }
}
