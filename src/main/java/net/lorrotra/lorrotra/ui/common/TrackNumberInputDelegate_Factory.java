/*
 * Builds TrackNumberInputDelegate objects from three providers: the AppRouter,
 * ViewModelCoroutinesUtil and GetTrackNumberInfoUseCase. create stores the providers, each get
 * reads all three, and newInstance passes them to the delegate's constructor in that order. A new
 * delegate is built on every get call, but whether delegates share the router or use case depends
 * on the providers.
 */
package net.lorrotra.lorrotra.ui.common;

import com.evviren.android.commons.ViewModelCoroutinesUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core.parcel.GetTrackNumberInfoUseCase;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class TrackNumberInputDelegate_Factory implements Factory<TrackNumberInputDelegate> {
  private final Provider<AppRouter> routerProvider;

  private final Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider;

  private final Provider<GetTrackNumberInfoUseCase> getTrackNumberInfoProvider;

  /**
   * Private so that instances come only from create, with parameters in constructor order.
   */
  private TrackNumberInputDelegate_Factory(Provider<AppRouter> routerProvider,
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider,
      Provider<GetTrackNumberInfoUseCase> getTrackNumberInfoProvider) {
    this.routerProvider = routerProvider;
    this.coroutinesUtilProvider = coroutinesUtilProvider;
    this.getTrackNumberInfoProvider = getTrackNumberInfoProvider;
  }

  @Override
  public TrackNumberInputDelegate get() {
    // Providers are read in the order router, coroutines utility, use case; a failure in any one
    // means no delegate is returned.
    return newInstance(routerProvider.get(), coroutinesUtilProvider.get(), getTrackNumberInfoProvider.get());
  }

  /**
   * Keeps the providers unread until get, so dependencies are resolved lazily.
   */
  public static TrackNumberInputDelegate_Factory create(Provider<AppRouter> routerProvider,
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider,
      Provider<GetTrackNumberInfoUseCase> getTrackNumberInfoProvider) {
    return new TrackNumberInputDelegate_Factory(routerProvider, coroutinesUtilProvider, getTrackNumberInfoProvider);
  }

  /**
   * Lets callers with the three objects already in hand construct a delegate without providers.
   */
  public static TrackNumberInputDelegate newInstance(AppRouter router,
      ViewModelCoroutinesUtil coroutinesUtil, GetTrackNumberInfoUseCase getTrackNumberInfoUseCase) {
    return new TrackNumberInputDelegate(router, coroutinesUtil, getTrackNumberInfoUseCase);
  }
}
