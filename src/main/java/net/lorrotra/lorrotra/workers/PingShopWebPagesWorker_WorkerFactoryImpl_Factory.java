/*
 * Builds PingShopWebPagesWorker.WorkerFactoryImpl for injection from a provider of its
 * BackingFactory. get() reads the provider on each call and returns a new WorkerFactoryImpl around
 * the result. Worker creation goes from there through the backing factory into
 * PingShopWebPagesWorker_Factory.get().
 */
package net.lorrotra.lorrotra.workers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PingShopWebPagesWorker_WorkerFactoryImpl_Factory implements Factory<PingShopWebPagesWorker.WorkerFactoryImpl> {
  private final Provider<PingShopWebPagesWorker.WorkerFactoryImpl.BackingFactory> backingFactoryProvider;

  private PingShopWebPagesWorker_WorkerFactoryImpl_Factory(
      Provider<PingShopWebPagesWorker.WorkerFactoryImpl.BackingFactory> backingFactoryProvider) {
    this.backingFactoryProvider = backingFactoryProvider;
  }

  @Override
  public PingShopWebPagesWorker.WorkerFactoryImpl get() {
    // A new WorkerFactoryImpl is made on each call, even when the backing provider keeps returning
    // the same adapter.
    return newInstance(backingFactoryProvider.get());
  }

  public static PingShopWebPagesWorker_WorkerFactoryImpl_Factory create(
      Provider<PingShopWebPagesWorker.WorkerFactoryImpl.BackingFactory> backingFactoryProvider) {
    return new PingShopWebPagesWorker_WorkerFactoryImpl_Factory(backingFactoryProvider);
  }

  // Direct construction path for a caller that already holds a BackingFactory.
  public static PingShopWebPagesWorker.WorkerFactoryImpl newInstance(
      PingShopWebPagesWorker.WorkerFactoryImpl.BackingFactory backingFactory) {
    return new PingShopWebPagesWorker.WorkerFactoryImpl(backingFactory);
  }
}
