/*
 * Supplies CourierPickerScreenStringsImpl objects, each built around a Context taken from the
 * provider when get runs.
 */
package net.lorrotra.lorrotra.internal.impls;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CourierPickerScreenStringsImpl_Factory implements Factory<CourierPickerScreenStringsImpl> {
  private final Provider<Context> contextProvider;

  private CourierPickerScreenStringsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CourierPickerScreenStringsImpl get() {
    // No instance is retained, so repeated injections receive separate objects unless something
    // wrapping this factory caches its output.
    return newInstance(contextProvider.get());
  }

  public static CourierPickerScreenStringsImpl_Factory create(Provider<Context> contextProvider) {
    return new CourierPickerScreenStringsImpl_Factory(contextProvider);
  }

  public static CourierPickerScreenStringsImpl newInstance(Context context) {
    return new CourierPickerScreenStringsImpl(context);
  }
}
