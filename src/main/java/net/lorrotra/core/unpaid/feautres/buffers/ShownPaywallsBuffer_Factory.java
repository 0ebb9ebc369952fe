/*
 * Supplies ShownPaywallsBuffer objects: create returns one shared factory held in a lazily loaded
 * nested holder class, and each get call builds a new buffer through newInstance.
 */
package net.lorrotra.core.unpaid.feautres.buffers;

import dagger.internal.Factory;

public final class ShownPaywallsBuffer_Factory implements Factory<ShownPaywallsBuffer> {
  @Override
  public ShownPaywallsBuffer get() {
    return newInstance();
  }

  public static ShownPaywallsBuffer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShownPaywallsBuffer newInstance() {
    return new ShownPaywallsBuffer();
  }

  private static final class InstanceHolder {
    static final ShownPaywallsBuffer_Factory INSTANCE = new ShownPaywallsBuffer_Factory();
  }
}
