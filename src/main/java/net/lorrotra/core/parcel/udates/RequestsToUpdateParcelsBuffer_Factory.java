/*
 * Makes RequestsToUpdateParcelsBuffer objects, which need no dependencies. The factory holds no
 * fields, and get() delegates to newInstance.
 */
package net.lorrotra.core.parcel.udates;

import dagger.internal.Factory;

public final class RequestsToUpdateParcelsBuffer_Factory implements Factory<RequestsToUpdateParcelsBuffer> {
  @Override
  public RequestsToUpdateParcelsBuffer get() {
    return newInstance();
  }

  public static RequestsToUpdateParcelsBuffer_Factory create() {
    // Every caller receives the same factory, built lazily by the holder class during its class
    // initialization on first use.
    return InstanceHolder.INSTANCE;
  }

  public static RequestsToUpdateParcelsBuffer newInstance() {
    return new RequestsToUpdateParcelsBuffer();
  }

  private static final class InstanceHolder {
    static final RequestsToUpdateParcelsBuffer_Factory INSTANCE = new RequestsToUpdateParcelsBuffer_Factory();
  }
}
