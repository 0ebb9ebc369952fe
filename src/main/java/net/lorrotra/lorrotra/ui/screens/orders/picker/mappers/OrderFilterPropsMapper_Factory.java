/*
 * Supplies OrderFilterPropsMapper objects to Dagger. create() returns a single shared factory from
 * a lazily loaded holder class. Each get() goes through newInstance() and creates a new mapper.
 */
package net.lorrotra.lorrotra.ui.screens.orders.picker.mappers;

import dagger.internal.Factory;

public final class OrderFilterPropsMapper_Factory implements Factory<OrderFilterPropsMapper> {
  @Override
  public OrderFilterPropsMapper get() {
    return newInstance();
  }

  public static OrderFilterPropsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderFilterPropsMapper newInstance() {
    return new OrderFilterPropsMapper();
  }

  private static final class InstanceHolder {
    static final OrderFilterPropsMapper_Factory INSTANCE = new OrderFilterPropsMapper_Factory();
  }
}
