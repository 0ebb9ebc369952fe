/*
 * Builds CourierPreviewViewModel instances from one caller-supplied TrackNumberInfo.CourierDefined
 * and four dependencies taken from providers. create stores the providers without resolving them.
 * Each get(trackInfo) call resolves all four and passes them with the track info to newInstance.
 * newInstance calls the constructor with the track info first, then the router, the coroutine
 * utility, the parcel tracking use case and the courier preview use case.
 */
package net.lorrotra.lorrotra.ui.screens.courier.preview;

import com.evviren.android.commons.ViewModelCoroutinesUtil;

import dagger.internal.Provider;

import net.lorrotra.core.courier.GetCourierPreviewUseCase;
import net.lorrotra.core.parcel.TrackNumberInfo;
import net.lorrotra.core.parcel.TrackParcelUseCase;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class CourierPreviewViewModel_Factory {
  private final Provider<AppRouter> routerProvider;

  private final Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider;

  private final Provider<TrackParcelUseCase> trackParcelProvider;

  private final Provider<GetCourierPreviewUseCase> getCourierPreviewProvider;

  private CourierPreviewViewModel_Factory(Provider<AppRouter> routerProvider,
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider,
      Provider<TrackParcelUseCase> trackParcelProvider,
      Provider<GetCourierPreviewUseCase> getCourierPreviewProvider) {
    this.routerProvider = routerProvider;
    this.coroutinesUtilProvider = coroutinesUtilProvider;
    this.trackParcelProvider = trackParcelProvider;
    this.getCourierPreviewProvider = getCourierPreviewProvider;
  }

  /**
   * The track info passes through unchanged; it differs per call, so it cannot come from a
   * provider and must be given here.
   */
  public CourierPreviewViewModel get(TrackNumberInfo.CourierDefined trackInfo) {
    return newInstance(trackInfo, routerProvider.get(), coroutinesUtilProvider.get(), trackParcelProvider.get(), getCourierPreviewProvider.get());
  }

  public static CourierPreviewViewModel_Factory create(Provider<AppRouter> routerProvider,
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider,
      Provider<TrackParcelUseCase> trackParcelProvider,
      Provider<GetCourierPreviewUseCase> getCourierPreviewProvider) {
    return new CourierPreviewViewModel_Factory(routerProvider, coroutinesUtilProvider, trackParcelProvider, getCourierPreviewProvider);
  }

  /**
   * Static, so a caller holding resolved dependencies can build the view model without providers.
   */
  public static CourierPreviewViewModel newInstance(TrackNumberInfo.CourierDefined trackInfo,
      AppRouter router, ViewModelCoroutinesUtil coroutinesUtil, TrackParcelUseCase trackParcel,
      GetCourierPreviewUseCase getCourierPreview) {
    return new CourierPreviewViewModel(trackInfo, router, coroutinesUtil, trackParcel, getCourierPreview);
  }
}
