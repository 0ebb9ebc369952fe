/*
 * Supplies ParcelFilterMapper objects to Dagger: get and newInstance build a new mapper on every
 * call, while create returns one shared factory.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list.mappers;

import dagger.internal.Factory;

public final class ParcelFilterMapper_Factory implements Factory<ParcelFilterMapper> {
  @Override
  public ParcelFilterMapper get() {
    return newInstance();
  }

  public static ParcelFilterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParcelFilterMapper newInstance() {
    return new ParcelFilterMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, so the instance is created only if create is
     * actually called.
     */
    static final ParcelFilterMapper_Factory INSTANCE = new ParcelFilterMapper_Factory();
  }
}
