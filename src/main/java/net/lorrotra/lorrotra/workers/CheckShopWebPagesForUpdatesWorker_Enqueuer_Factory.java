/*
 * Builds CheckShopWebPagesForUpdatesWorker.Enqueuer objects for injection by passing a Context and
 * a BackgroundTrackingLogger to the Enqueuer constructor. create() only captures the two
 * providers. get() reads both of them on every call and returns a new Enqueuer each time.
 */
package net.lorrotra.lorrotra.workers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.lorrotra.internal.BackgroundTrackingLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckShopWebPagesForUpdatesWorker_Enqueuer_Factory implements Factory<CheckShopWebPagesForUpdatesWorker.Enqueuer> {
  private final Provider<Context> contextProvider;

  private final Provider<BackgroundTrackingLogger> loggerProvider;

  private CheckShopWebPagesForUpdatesWorker_Enqueuer_Factory(Provider<Context> contextProvider,
      Provider<BackgroundTrackingLogger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckShopWebPagesForUpdatesWorker.Enqueuer get() {
    // Each call returns a new Enqueuer; any sharing comes only from the context and logger
    // providers.
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static CheckShopWebPagesForUpdatesWorker_Enqueuer_Factory create(
      Provider<Context> contextProvider, Provider<BackgroundTrackingLogger> loggerProvider) {
    return new CheckShopWebPagesForUpdatesWorker_Enqueuer_Factory(contextProvider, loggerProvider);
  }

  // Direct construction path for callers that already hold a context and a logger and use no
  // providers.
  public static CheckShopWebPagesForUpdatesWorker.Enqueuer newInstance(Context context,
      BackgroundTrackingLogger logger) {
    return new CheckShopWebPagesForUpdatesWorker.Enqueuer(context, logger);
  }
}
