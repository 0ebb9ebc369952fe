/*
 * Supplies ParcelListScreenModeMapper objects to Dagger: get and newInstance build a fresh mapper
 * per call, while create hands out one shared factory.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list.mappers;

import dagger.internal.Factory;

public final class ParcelListScreenModeMapper_Factory implements Factory<ParcelListScreenModeMapper> {
  @Override
  public ParcelListScreenModeMapper get() {
    return newInstance();
  }

  public static ParcelListScreenModeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParcelListScreenModeMapper newInstance() {
    return new ParcelListScreenModeMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on first access to InstanceHolder, so create always returns this one factory.
     */
    static final ParcelListScreenModeMapper_Factory INSTANCE = new ParcelListScreenModeMapper_Factory();
  }
}
