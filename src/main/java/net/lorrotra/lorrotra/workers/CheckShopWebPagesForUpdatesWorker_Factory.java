/*
 * Creates CheckShopWebPagesForUpdatesWorker instances. Context and WorkerParameters arrive at call
 * time, and the RequestParcelUpdateUseCase comes from an injected provider. Because get() needs
 * those two runtime arguments, this class does not implement Factory. The backing factory adapter
 * calls get() once for each worker it creates.
 */
package net.lorrotra.lorrotra.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase;

@SuppressWarnings("unchecked")
public final class CheckShopWebPagesForUpdatesWorker_Factory {
  private final Provider<RequestParcelUpdateUseCase> requestParcelUpdateProvider;

  private CheckShopWebPagesForUpdatesWorker_Factory(
      Provider<RequestParcelUpdateUseCase> requestParcelUpdateProvider) {
    this.requestParcelUpdateProvider = requestParcelUpdateProvider;
  }

  public CheckShopWebPagesForUpdatesWorker get(Context appContext, WorkerParameters params) {
    // The use case provider is read once per worker, so each worker receives whatever instance
    // that provider's scope yields.
    return newInstance(appContext, params, requestParcelUpdateProvider.get());
  }

  public static CheckShopWebPagesForUpdatesWorker_Factory create(
      Provider<RequestParcelUpdateUseCase> requestParcelUpdateProvider) {
    return new CheckShopWebPagesForUpdatesWorker_Factory(requestParcelUpdateProvider);
  }

  public static CheckShopWebPagesForUpdatesWorker newInstance(Context appContext,
      WorkerParameters params, RequestParcelUpdateUseCase requestParcelUpdate) {
    return new CheckShopWebPagesForUpdatesWorker(appContext, params, requestParcelUpdate);
  }
}
