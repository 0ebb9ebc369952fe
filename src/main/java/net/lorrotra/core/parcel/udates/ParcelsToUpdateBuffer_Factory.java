/*
 * Creates ParcelsToUpdateBuffer objects, which take no constructor arguments, so this stateless
 * factory calls the constructor on each get().
 */
package net.lorrotra.core.parcel.udates;

import dagger.internal.Factory;

public final class ParcelsToUpdateBuffer_Factory implements Factory<ParcelsToUpdateBuffer> {
  @Override
  public ParcelsToUpdateBuffer get() {
    return newInstance();
  }

  public static ParcelsToUpdateBuffer_Factory create() {
    // Hands out the single factory instance owned by the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static ParcelsToUpdateBuffer newInstance() {
    return new ParcelsToUpdateBuffer();
  }

  private static final class InstanceHolder {
    static final ParcelsToUpdateBuffer_Factory INSTANCE = new ParcelsToUpdateBuffer_Factory();
  }
}
