/*
 * Adapts OrdersPickerViewModel_ProviderFactory_Factory to the ProviderFactory.Producer interface,
 * which is the outer link of the chain. Producer.create takes an OrderCollection and returns a
 * ProviderFactory that pairs it with the backing OrdersPickerViewModel.Factory. The static helpers
 * expose one adapter as a provider through InstanceFactory.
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
public final class OrdersPickerViewModel_ProviderFactory_Producer_Impl implements OrdersPickerViewModel.ProviderFactory.Producer {
  private final OrdersPickerViewModel_ProviderFactory_Factory delegateFactory;

  OrdersPickerViewModel_ProviderFactory_Producer_Impl(
      OrdersPickerViewModel_ProviderFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrdersPickerViewModel.ProviderFactory create(OrderCollection orderCollection) {
    // Forwards to the delegate, which resolves the backing Factory and builds a new
    // ProviderFactory for this collection.
    return delegateFactory.get(orderCollection);
  }

  public static Provider<OrdersPickerViewModel.ProviderFactory.Producer> create(
      OrdersPickerViewModel_ProviderFactory_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter on every get, so all injections of the Producer
    // share one instance.
    return InstanceFactory.create(new OrdersPickerViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }

  // This variant returns Dagger's Provider type instead of the javax one. Each call creates a new
  // adapter around the given delegate.
  public static dagger.internal.Provider<OrdersPickerViewModel.ProviderFactory.Producer> createFactoryProvider(
      OrdersPickerViewModel_ProviderFactory_Factory delegateFactory) {
    return InstanceFactory.create(new OrdersPickerViewModel_ProviderFactory_Producer_Impl(delegateFactory));
  }
}
