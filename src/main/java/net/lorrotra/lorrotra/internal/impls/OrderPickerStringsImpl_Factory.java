/*
 * Backs assisted creation of OrderPickerStringsImpl, where the caller passes a contractHolder
 * string at runtime and the Context still comes from the provider. It does not implement Factory,
 * because get needs that argument; OrderPickerStringsImpl_Factory_Impl calls it.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import dagger.internal.Provider;

public final class OrderPickerStringsImpl_Factory {
  private final Provider<Context> contextProvider;

  private OrderPickerStringsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public OrderPickerStringsImpl get(String contractHolder) {
    // contractHolder is passed through unchanged, ahead of the Context in the constructor's
    // argument order.
    return newInstance(contractHolder, contextProvider.get());
  }

  public static OrderPickerStringsImpl_Factory create(Provider<Context> contextProvider) {
    return new OrderPickerStringsImpl_Factory(contextProvider);
  }

  public static OrderPickerStringsImpl newInstance(String contractHolder, Context context) {
    return new OrderPickerStringsImpl(contractHolder, context);
  }
}
