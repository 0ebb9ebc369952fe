/*
 * Builds IdsOfRecentlyAddedParcelsStorage with its no-argument constructor. create returns one
 * shared factory, yet get still makes a new storage on each call.
 */
package net.lorrotra.core.parcel.recenlty.added;

import dagger.internal.Factory;

public final class IdsOfRecentlyAddedParcelsStorage_Factory implements Factory<IdsOfRecentlyAddedParcelsStorage> {
  @Override
  public IdsOfRecentlyAddedParcelsStorage get() {
    return newInstance();
  }

  public static IdsOfRecentlyAddedParcelsStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdsOfRecentlyAddedParcelsStorage newInstance() {
    return new IdsOfRecentlyAddedParcelsStorage();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the JVM creates the single
   * factory once.
   */
  private static final class InstanceHolder {
    static final IdsOfRecentlyAddedParcelsStorage_Factory INSTANCE = new IdsOfRecentlyAddedParcelsStorage_Factory();
  }
}
