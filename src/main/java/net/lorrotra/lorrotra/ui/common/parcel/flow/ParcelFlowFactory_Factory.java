/*
 * Dagger factory for ParcelFlowFactory: get pulls a Context from the stored provider and passes it
 * to newInstance, which calls the constructor. Because the constructor is private, create is the
 * only way to build this factory.
 */
package net.lorrotra.lorrotra.ui.common.parcel.flow;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParcelFlowFactory_Factory implements Factory<ParcelFlowFactory> {
  private final Provider<Context> contextProvider;

  private ParcelFlowFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ParcelFlowFactory get() {
    return newInstance(contextProvider.get());
  }

  public static ParcelFlowFactory_Factory create(Provider<Context> contextProvider) {
    return new ParcelFlowFactory_Factory(contextProvider);
  }

  public static ParcelFlowFactory newInstance(Context context) {
    return new ParcelFlowFactory(context);
  }
}
