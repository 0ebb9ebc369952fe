/*
 * Adapts OrdersPickerViewModel_Factory to the OrdersPickerViewModel.Factory interface.
 * create(OrderCollection) forwards to the delegate's get. The static helpers wrap one adapter in
 * an InstanceFactory so it can be bound as a provider.
 */
package net.lorrotra.lorrotra.ui.screens.orders.picker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import net.lorrotra.core._import.order.OrderCollection;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersPickerViewModel_Factory_Impl implements OrdersPickerViewModel.Factory {
  private final OrdersPickerViewModel_Factory delegateFactory;

  OrdersPickerViewModel_Factory_Impl(OrdersPickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrdersPickerViewModel create(OrderCollection orderCollection) {
    // Every call builds a new view model for the given collection.
    return delegateFactory.get(orderCollection);
  }

  public static Provider<OrdersPickerViewModel.Factory> create(
      OrdersPickerViewModel_Factory delegateFactory) {
    // InstanceFactory returns this single adapter on every get, so all users of the Factory
    // binding share it.
    return InstanceFactory.create(new OrdersPickerViewModel_Factory_Impl(delegateFactory));
  }

  // Does the same as the javax-typed create above but returns Dagger's own Provider type. Each
  // call wraps a new adapter around the given delegate.
  public static dagger.internal.Provider<OrdersPickerViewModel.Factory> createFactoryProvider(
      OrdersPickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrdersPickerViewModel_Factory_Impl(delegateFactory));
  }
}
