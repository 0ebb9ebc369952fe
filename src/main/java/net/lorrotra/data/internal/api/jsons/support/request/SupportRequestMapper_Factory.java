/*
 * Supplies SupportRequestMapper objects. The mapper takes no dependencies, so create hands out one
 * shared factory from a lazily loaded holder, while get makes a new mapper each time.
 */
package net.lorrotra.data.internal.api.jsons.support.request;

import dagger.internal.Factory;

public final class SupportRequestMapper_Factory implements Factory<SupportRequestMapper> {
  @Override
  public SupportRequestMapper get() {
    return newInstance();
  }

  public static SupportRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportRequestMapper newInstance() {
    return new SupportRequestMapper();
  }

  private static final class InstanceHolder {
    static final SupportRequestMapper_Factory INSTANCE = new SupportRequestMapper_Factory();
  }
}
