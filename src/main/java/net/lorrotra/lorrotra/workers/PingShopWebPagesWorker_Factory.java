/*
 * Creates PingShopWebPagesWorker instances. Context and WorkerParameters are supplied at call
 * time, and the TryToPingShopsUseCase comes from an injected provider. get() takes those runtime
 * arguments, so this class does not implement Factory. The backing factory adapter calls get() for
 * each worker it creates.
 */
package net.lorrotra.lorrotra.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import net.lorrotra.core._import.ping.TryToPingShopsUseCase;

@SuppressWarnings("unchecked")
public final class PingShopWebPagesWorker_Factory {
  private final Provider<TryToPingShopsUseCase> tryToPingShopsProvider;

  private PingShopWebPagesWorker_Factory(Provider<TryToPingShopsUseCase> tryToPingShopsProvider) {
    this.tryToPingShopsProvider = tryToPingShopsProvider;
  }

  public PingShopWebPagesWorker get(Context appContext, WorkerParameters params) {
    // The use case provider is read once per worker created.
    return newInstance(appContext, params, tryToPingShopsProvider.get());
  }

  public static PingShopWebPagesWorker_Factory create(
      Provider<TryToPingShopsUseCase> tryToPingShopsProvider) {
    return new PingShopWebPagesWorker_Factory(tryToPingShopsProvider);
  }

  public static PingShopWebPagesWorker newInstance(Context appContext, WorkerParameters params,
      TryToPingShopsUseCase tryToPingShops) {
    return new PingShopWebPagesWorker(appContext, params, tryToPingShops);
  }
}
