/*
 * Adapts CheckShopWebPagesForUpdatesWorker_Factory to the WorkerFactoryImpl.BackingFactory
 * interface. create(context, parameters) forwards both values to the delegate's get(), which adds
 * the injected use case and builds the worker. The static methods wrap one new adapter in an
 * InstanceFactory, so the provider they return yields that same adapter on every call.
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
public final class CheckShopWebPagesForUpdatesWorker_WorkerFactoryImpl_BackingFactory_Impl implements CheckShopWebPagesForUpdatesWorker.WorkerFactoryImpl.BackingFactory {
  private final CheckShopWebPagesForUpdatesWorker_Factory delegateFactory;

  CheckShopWebPagesForUpdatesWorker_WorkerFactoryImpl_BackingFactory_Impl(
      CheckShopWebPagesForUpdatesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckShopWebPagesForUpdatesWorker create(Context context, WorkerParameters parameters) {
    // No work of its own happens here; the injected use case is fetched inside the delegate's
    // get().
    return delegateFactory.get(context, parameters);
  }

  // Returns the javax.inject Provider type, while createFactoryProvider returns Dagger's internal
  // Provider type; both wrap an adapter built in the same way.
  public static Provider<CheckShopWebPagesForUpdatesWorker.WorkerFactoryImpl.BackingFactory> create(
      CheckShopWebPagesForUpdatesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CheckShopWebPagesForUpdatesWorker_WorkerFactoryImpl_BackingFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CheckShopWebPagesForUpdatesWorker.WorkerFactoryImpl.BackingFactory> createFactoryProvider(
      CheckShopWebPagesForUpdatesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CheckShopWebPagesForUpdatesWorker_WorkerFactoryImpl_BackingFactory_Impl(delegateFactory));
  }
}
