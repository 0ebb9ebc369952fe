/*
 * Adapts OrderPickerStringsImpl_Factory to the OrderPickerStringsImpl.Factory interface, so
 * callers supply only contractHolder and the delegate fills in the Context.
 */
package net.lorrotra.lorrotra.internal.impls;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrderPickerStringsImpl_Factory_Impl implements OrderPickerStringsImpl.Factory {
  private final OrderPickerStringsImpl_Factory delegateFactory;

  OrderPickerStringsImpl_Factory_Impl(OrderPickerStringsImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderPickerStringsImpl create(String contractHolder) {
    // Each call builds a new OrderPickerStringsImpl, and nothing is cached by contractHolder.
    return delegateFactory.get(contractHolder);
  }

  public static Provider<OrderPickerStringsImpl.Factory> create(
      OrderPickerStringsImpl_Factory delegateFactory) {
    return InstanceFactory.create(new OrderPickerStringsImpl_Factory_Impl(delegateFactory));
  }

  /**
   * Same as the other create method but typed as the dagger.internal Provider rather than
   * javax.inject; both wrap one adapter in an InstanceFactory, so every get returns that same
   * adapter.
   */
  public static dagger.internal.Provider<OrderPickerStringsImpl.Factory> createFactoryProvider(
      OrderPickerStringsImpl_Factory delegateFactory) {
    return InstanceFactory.create(new OrderPickerStringsImpl_Factory_Impl(delegateFactory));
  }
}
