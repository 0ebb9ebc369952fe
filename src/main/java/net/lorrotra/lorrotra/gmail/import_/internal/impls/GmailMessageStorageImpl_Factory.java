/*
 * Supplies GmailMessageStorageImpl through Dagger's Factory interface with no dependencies. create
 * always returns the one factory held by InstanceHolder, created when that holder class first
 * loads, while get builds a new storage object on every call.
 */
package net.lorrotra.lorrotra.gmail.import_.internal.impls;

import dagger.internal.Factory;

public final class GmailMessageStorageImpl_Factory implements Factory<GmailMessageStorageImpl> {
  @Override
  public GmailMessageStorageImpl get() {
    return newInstance();
  }

  public static GmailMessageStorageImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GmailMessageStorageImpl newInstance() {
    return new GmailMessageStorageImpl();
  }

  private static final class InstanceHolder {
    private static final GmailMessageStorageImpl_Factory INSTANCE = new GmailMessageStorageImpl_Factory();
  }
}
