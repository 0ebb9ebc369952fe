/*
 * Builds OrdersPickerViewModel.ProviderFactory objects from an OrderCollection plus an
 * OrdersPickerViewModel.Factory. get resolves the backing provider each time, and newInstance
 * passes the collection and that factory to the ProviderFactory constructor.
 */
package net.lorrotra.lorrotra.ui.screens.orders.picker;

import dagger.internal.Provider;

import net.lorrotra.core._import.order.OrderCollection;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersPickerViewModel_ProviderFactory_Factory {
  // Holds the provider of the view model Factory that each ProviderFactory is built around.
  private final Provider<OrdersPickerViewModel.Factory> backingProvider;

  private OrdersPickerViewModel_ProviderFactory_Factory(
      Provider<OrdersPickerViewModel.Factory> backingProvider) {
    this.backingProvider = backingProvider;
  }

  public OrdersPickerViewModel.ProviderFactory get(OrderCollection orderCollection) {
    // Each ProviderFactory is tied to the one collection passed here, so a different collection
    // needs another get call.
    return newInstance(orderCollection, backingProvider.get());
  }

  public static OrdersPickerViewModel_ProviderFactory_Factory create(
      Provider<OrdersPickerViewModel.Factory> backingProvider) {
    return new OrdersPickerViewModel_ProviderFactory_Factory(backingProvider);
  }

  public static OrdersPickerViewModel.ProviderFactory newInstance(OrderCollection orderCollection,
      OrdersPickerViewModel.Factory backing) {
    return new OrdersPickerViewModel.ProviderFactory(orderCollection, backing);
  }
}
