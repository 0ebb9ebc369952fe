/*
 * Adapts PingShopWebPagesWorker_Factory to the WorkerFactoryImpl.BackingFactory interface.
 * create(context, parameters) forwards both values to the delegate's get(), which adds the
 * injected ping use case. Both static methods wrap one new adapter in an InstanceFactory, so the
 * returned provider always yields that single adapter.
 */
package net.lorrotra.lorrotra.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PingShopWebPagesWorker_WorkerFactoryImpl_BackingFactory_Impl implements PingShopWebPagesWorker.WorkerFactoryImpl.BackingFactory {
  private final PingShopWebPagesWorker_Factory delegateFactory;

  PingShopWebPagesWorker_WorkerFactoryImpl_BackingFactory_Impl(
      PingShopWebPagesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PingShopWebPagesWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  // Returns the javax.inject Provider type, while createFactoryProvider returns Dagger's internal
  // Provider type; both wrap an adapter built in the same way.
  public static Provider<PingShopWebPagesWorker.WorkerFactoryImpl.BackingFactory> create(
      PingShopWebPagesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PingShopWebPagesWorker_WorkerFactoryImpl_BackingFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PingShopWebPagesWorker.WorkerFactoryImpl.BackingFactory> createFactoryProvider(
      PingShopWebPagesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PingShopWebPagesWorker_WorkerFactoryImpl_BackingFactory_Impl(delegateFactory));
  }
}
