/*
 * Supplies IdsOfUpdatingParcelsRegistry objects, which need no dependencies, so the factory holds
 * no state and get() calls the no-argument constructor.
 */
package net.lorrotra.core.parcel.udates;

import dagger.internal.Factory;

public final class IdsOfUpdatingParcelsRegistry_Factory implements Factory<IdsOfUpdatingParcelsRegistry> {
  @Override
  public IdsOfUpdatingParcelsRegistry get() {
    return newInstance();
  }

  public static IdsOfUpdatingParcelsRegistry_Factory create() {
    // Returns one shared factory, built lazily by the holder class the first time it is used.
    return InstanceHolder.INSTANCE;
  }

  public static IdsOfUpdatingParcelsRegistry newInstance() {
    return new IdsOfUpdatingParcelsRegistry();
  }

  private static final class InstanceHolder {
    static final IdsOfUpdatingParcelsRegistry_Factory INSTANCE = new IdsOfUpdatingParcelsRegistry_Factory();
  }
}
