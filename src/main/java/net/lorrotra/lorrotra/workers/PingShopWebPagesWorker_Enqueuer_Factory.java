/*
 * Builds PingShopWebPagesWorker.Enqueuer objects for injection from a Context provider alone.
 * get() reads the provider on every call and returns a new Enqueuer each time, and create() only
 * stores the provider.
 */
package net.lorrotra.lorrotra.workers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PingShopWebPagesWorker_Enqueuer_Factory implements Factory<PingShopWebPagesWorker.Enqueuer> {
  private final Provider<Context> contextProvider;

  private PingShopWebPagesWorker_Enqueuer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PingShopWebPagesWorker.Enqueuer get() {
    return newInstance(contextProvider.get());
  }

  public static PingShopWebPagesWorker_Enqueuer_Factory create(Provider<Context> contextProvider) {
    return new PingShopWebPagesWorker_Enqueuer_Factory(contextProvider);
  }

  // Direct construction path for callers that already hold a context.
  public static PingShopWebPagesWorker.Enqueuer newInstance(Context context) {
    return new PingShopWebPagesWorker.Enqueuer(context);
  }
}
