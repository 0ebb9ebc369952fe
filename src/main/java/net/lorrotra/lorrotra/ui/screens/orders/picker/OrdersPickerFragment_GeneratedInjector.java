package net.lorrotra.lorrotra.ui.screens.orders.picker;

/**
 * Declares the hook that performs member injection on an OrdersPickerFragment.
 */
public interface OrdersPickerFragment_GeneratedInjector {
  void injectOrdersPickerFragment(OrdersPickerFragment ordersPickerFragment);
}
