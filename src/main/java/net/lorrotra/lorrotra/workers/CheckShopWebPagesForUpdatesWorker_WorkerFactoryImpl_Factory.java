/*
 * Builds CheckShopWebPagesForUpdatesWorker.WorkerFactoryImpl for injection from a provider of its
 * BackingFactory. get() reads that provider on each call and wraps the result in a new
 * WorkerFactoryImpl. Worker creation itself runs through the backing factory, which in turn calls
 * the worker factory that takes the runtime Context and WorkerParameters.
 */
package net.lorrotra.lorrotra.workers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckShopWebPagesForUpdatesWorker_WorkerFactoryImpl_Factory implements Factory<CheckShopWebPagesForUpdatesWorker.WorkerFactoryImpl> {
  private final Provider<CheckShopWebPagesForUpdatesWorker.WorkerFactoryImpl.BackingFactory> backingFactoryProvider;

  private CheckShopWebPagesForUpdatesWorker_WorkerFactoryImpl_Factory(
      Provider<CheckShopWebPagesForUpdatesWorker.WorkerFactoryImpl.BackingFactory> backingFactoryProvider) {
    this.backingFactoryProvider = backingFactoryProvider;
  }

  @Override
  public CheckShopWebPagesForUpdatesWorker.WorkerFactoryImpl get() {
    // A new WorkerFactoryImpl is made on each call. When the backing provider comes from the
    // adapter's static create, every one of them wraps the same adapter instance.
    return newInstance(backingFactoryProvider.get());
  }

  public static CheckShopWebPagesForUpdatesWorker_WorkerFactoryImpl_Factory create(
      Provider<CheckShopWebPagesForUpdatesWorker.WorkerFactoryImpl.BackingFactory> backingFactoryProvider) {
    return new CheckShopWebPagesForUpdatesWorker_WorkerFactoryImpl_Factory(backingFactoryProvider);
  }

  // Direct construction path for a caller that already holds a BackingFactory.
  public static CheckShopWebPagesForUpdatesWorker.WorkerFactoryImpl newInstance(
      CheckShopWebPagesForUpdatesWorker.WorkerFactoryImpl.BackingFactory backingFactory) {
    return new CheckShopWebPagesForUpdatesWorker.WorkerFactoryImpl(backingFactory);
  }
}
