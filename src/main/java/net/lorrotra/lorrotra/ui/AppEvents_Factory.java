/*
 * Supplies AppEvents objects, which take no dependencies, through one shared factory instance.
 */
package net.lorrotra.lorrotra.ui;

import dagger.internal.Factory;

public final class AppEvents_Factory implements Factory<AppEvents> {
  @Override
  public AppEvents get() {
    return newInstance();
  }

  public static AppEvents_Factory create() {
    // The same holder instance is handed to every caller, while get still creates a new AppEvents
    // each time.
    return InstanceHolder.INSTANCE;
  }

  public static AppEvents newInstance() {
    return new AppEvents();
  }

  private static final class InstanceHolder {
    static final AppEvents_Factory INSTANCE = new AppEvents_Factory();
  }
}
