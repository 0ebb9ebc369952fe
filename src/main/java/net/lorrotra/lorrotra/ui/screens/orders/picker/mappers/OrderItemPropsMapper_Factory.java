/*
 * Supplies OrderItemPropsMapper objects to Dagger. create() returns one shared factory from a
 * holder class, while get() and newInstance() return a new mapper each time.
 */
package net.lorrotra.lorrotra.ui.screens.orders.picker.mappers;

import dagger.internal.Factory;

public final class OrderItemPropsMapper_Factory implements Factory<OrderItemPropsMapper> {
  @Override
  public OrderItemPropsMapper get() {
    return newInstance();
  }

  public static OrderItemPropsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderItemPropsMapper newInstance() {
    return new OrderItemPropsMapper();
  }

  private static final class InstanceHolder {
    static final OrderItemPropsMapper_Factory INSTANCE = new OrderItemPropsMapper_Factory();
  }
}
