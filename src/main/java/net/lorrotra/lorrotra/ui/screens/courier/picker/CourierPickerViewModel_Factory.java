/*
 * Builds CourierPickerViewModel instances from one caller-supplied CourierPickerMode and seven
 * dependencies taken from providers. create stores the providers without resolving them. Each get
 * call then draws a value from every provider and passes them, with the mode, to newInstance,
 * which calls the view model's constructor in a fixed argument order. The mode is not a provider,
 * so it must be given on each call; this is why the class offers get(mode) rather than a
 * no-argument accessor.
 */
package net.lorrotra.lorrotra.ui.screens.courier.picker;

import com.evviren.android.commons.ViewModelCoroutinesUtil;

import dagger.internal.Provider;

import net.lorrotra.core.courier.CourierRepository;
import net.lorrotra.core.courier.GetCouriersUseCase;
import net.lorrotra.core.courier.GetParcelCouriersStateUseCase;
import net.lorrotra.core.courier.TryToRequestCourierChangeUseCase;
import net.lorrotra.core.parcel.TrackParcelUseCase;
import net.lorrotra.lorrotra.internal.impls.AppRouter;

public final class CourierPickerViewModel_Factory {
  private final Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider;

  private final Provider<AppRouter> routerProvider;

  /**
   * Holds the CourierRepository provider under the name courierStorage, matching the constructor
   * parameter it feeds.
   */
  private final Provider<CourierRepository> courierStorageProvider;

  private final Provider<GetCouriersUseCase> getCouriersProvider;

  private final Provider<GetParcelCouriersStateUseCase> getParcelCouriersStateProvider;

  private final Provider<TryToRequestCourierChangeUseCase> tryToRequestCourierChangeProvider;

  private final Provider<TrackParcelUseCase> trackParcelProvider;

  private CourierPickerViewModel_Factory(Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider,
      Provider<AppRouter> routerProvider,
      Provider<CourierRepository> courierStorageProvider,
      Provider<GetCouriersUseCase> getCouriersProvider,
      Provider<GetParcelCouriersStateUseCase> getParcelCouriersStateProvider,
      Provider<TryToRequestCourierChangeUseCase> tryToRequestCourierChangeProvider,
      Provider<TrackParcelUseCase> trackParcelProvider) {
    this.coroutinesUtilProvider = coroutinesUtilProvider;
    this.routerProvider = routerProvider;
    this.courierStorageProvider = courierStorageProvider;
    this.getCouriersProvider = getCouriersProvider;
    this.getParcelCouriersStateProvider = getParcelCouriersStateProvider;
    this.tryToRequestCourierChangeProvider = tryToRequestCourierChangeProvider;
    this.trackParcelProvider = trackParcelProvider;
  }

  /**
   * Every call resolves all seven providers anew, and the mode passes through unchanged as the
   * first constructor argument.
   */
  public CourierPickerViewModel get(CourierPickerMode mode) {
    return newInstance(mode, coroutinesUtilProvider.get(), routerProvider.get(), courierStorageProvider.get(), getCouriersProvider.get(), getParcelCouriersStateProvider.get(), tryToRequestCourierChangeProvider.get(), trackParcelProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static CourierPickerViewModel_Factory create(
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider, Provider<AppRouter> routerProvider,
      Provider<CourierRepository> courierStorageProvider,
      Provider<GetCouriersUseCase> getCouriersProvider,
      Provider<GetParcelCouriersStateUseCase> getParcelCouriersStateProvider,
      Provider<TryToRequestCourierChangeUseCase> tryToRequestCourierChangeProvider,
      Provider<TrackParcelUseCase> trackParcelProvider) {
    return new CourierPickerViewModel_Factory(coroutinesUtilProvider, routerProvider, courierStorageProvider, getCouriersProvider, getParcelCouriersStateProvider, tryToRequestCourierChangeProvider, trackParcelProvider);
  }

  /**
   * Static, so a caller that already holds resolved dependencies can build the view model without
   * providers. The argument order here must mirror the constructor's.
   */
  public static CourierPickerViewModel newInstance(CourierPickerMode mode,
      ViewModelCoroutinesUtil coroutinesUtil, AppRouter router, CourierRepository courierStorage,
      GetCouriersUseCase getCouriers, GetParcelCouriersStateUseCase getParcelCouriersState,
      TryToRequestCourierChangeUseCase tryToRequestCourierChange, TrackParcelUseCase trackParcel) {
    return new CourierPickerViewModel(mode, coroutinesUtil, router, courierStorage, getCouriers, getParcelCouriersState, tryToRequestCourierChange, trackParcel);
  }
}
