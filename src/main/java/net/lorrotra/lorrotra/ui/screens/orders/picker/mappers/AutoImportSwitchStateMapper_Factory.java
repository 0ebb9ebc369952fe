/*
 * Supplies AutoImportSwitchStateMapper objects to Dagger. create() always hands out one shared
 * factory, held in a nested holder class that is set up on first use. get() and newInstance()
 * build a new mapper on every call, so mappers are never reused.
 */
package net.lorrotra.lorrotra.ui.screens.orders.picker.mappers;

import dagger.internal.Factory;

public final class AutoImportSwitchStateMapper_Factory implements Factory<AutoImportSwitchStateMapper> {
  @Override
  public AutoImportSwitchStateMapper get() {
    return newInstance();
  }

  public static AutoImportSwitchStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoImportSwitchStateMapper newInstance() {
    return new AutoImportSwitchStateMapper();
  }

  private static final class InstanceHolder {
    static final AutoImportSwitchStateMapper_Factory INSTANCE = new AutoImportSwitchStateMapper_Factory();
  }
}
