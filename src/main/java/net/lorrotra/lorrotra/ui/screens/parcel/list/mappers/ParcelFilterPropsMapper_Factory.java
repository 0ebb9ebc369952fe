/*
 * Supplies ParcelFilterPropsMapper objects to Dagger: get and newInstance make a new mapper per
 * call, and create returns a single shared factory.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list.mappers;

import dagger.internal.Factory;

public final class ParcelFilterPropsMapper_Factory implements Factory<ParcelFilterPropsMapper> {
  @Override
  public ParcelFilterPropsMapper get() {
    return newInstance();
  }

  public static ParcelFilterPropsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParcelFilterPropsMapper newInstance() {
    return new ParcelFilterPropsMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first touched, so every create call returns this same
     * object.
     */
    static final ParcelFilterPropsMapper_Factory INSTANCE = new ParcelFilterPropsMapper_Factory();
  }
}
