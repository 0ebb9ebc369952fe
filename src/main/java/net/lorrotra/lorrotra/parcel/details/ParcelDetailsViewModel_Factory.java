package net.lorrotra.lorrotra.parcel.details;

import com.evviren.android.commons.ViewModelCoroutinesUtil;

import dagger.internal.Provider;

import net.lorrotra.core.parcel.GetTrackNumberInfoUseCase;
import net.lorrotra.core.parcel.ObserveParcelHasBeenArchivedEventUseCase;
import net.lorrotra.core.parcel.analytics.NotifyParcelScreenOpenedUseCase;
import net.lorrotra.core.parcel.description.UpdateDescriptionOfParcelUseCase;
import net.lorrotra.core.parcel.details.GetParcelDetailsUseCase;
import net.lorrotra.core.parcel.item.RestoreParcelFromArchiveUseCase;
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase;
import net.lorrotra.lorrotra.presentation.commons.RestrictionsAlertsUtil;

/**
 * Builds ParcelDetailsViewModel from a caller-supplied ParcelDetailsParams plus provided
 * dependencies. It cannot be a plain Factory, because get needs that runtime argument.
 */
public final class ParcelDetailsViewModel_Factory {
  private final Provider<GetParcelDetailsUseCase> getParcelDetailsProvider;

  private final Provider<RequestParcelUpdateUseCase> requestParcelUpdateProvider;

  private final Provider<GetTrackNumberInfoUseCase> getTrackNumberInfoProvider;

  private final Provider<UpdateDescriptionOfParcelUseCase> updateDescriptionProvider;

  private final Provider<RestoreParcelFromArchiveUseCase> restoreParcelFromArchiveProvider;

  private final Provider<ParcelDetailsNavigation> navigationProvider;

  private final Provider<ParcelDetailsAnalytics> analyticsProvider;

  private final Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider;

  private final Provider<RestrictionsAlertsUtil> restrictionsAlertsUtilProvider;

  private final Provider<NotifyParcelScreenOpenedUseCase> notifyParcelScreenOpenedProvider;

  private final Provider<ObserveParcelHasBeenArchivedEventUseCase> observeParcelHasBeenArchivedEventProvider;

  private ParcelDetailsViewModel_Factory(
      Provider<GetParcelDetailsUseCase> getParcelDetailsProvider,
      Provider<RequestParcelUpdateUseCase> requestParcelUpdateProvider,
      Provider<GetTrackNumberInfoUseCase> getTrackNumberInfoProvider,
      Provider<UpdateDescriptionOfParcelUseCase> updateDescriptionProvider,
      Provider<RestoreParcelFromArchiveUseCase> restoreParcelFromArchiveProvider,
      Provider<ParcelDetailsNavigation> navigationProvider,
      Provider<ParcelDetailsAnalytics> analyticsProvider,
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider,
      Provider<RestrictionsAlertsUtil> restrictionsAlertsUtilProvider,
      Provider<NotifyParcelScreenOpenedUseCase> notifyParcelScreenOpenedProvider,
      Provider<ObserveParcelHasBeenArchivedEventUseCase> observeParcelHasBeenArchivedEventProvider) {
    this.getParcelDetailsProvider = getParcelDetailsProvider;
    this.requestParcelUpdateProvider = requestParcelUpdateProvider;
    this.getTrackNumberInfoProvider = getTrackNumberInfoProvider;
    this.updateDescriptionProvider = updateDescriptionProvider;
    this.restoreParcelFromArchiveProvider = restoreParcelFromArchiveProvider;
    this.navigationProvider = navigationProvider;
    this.analyticsProvider = analyticsProvider;
    this.coroutinesUtilProvider = coroutinesUtilProvider;
    this.restrictionsAlertsUtilProvider = restrictionsAlertsUtilProvider;
    this.notifyParcelScreenOpenedProvider = notifyParcelScreenOpenedProvider;
    this.observeParcelHasBeenArchivedEventProvider = observeParcelHasBeenArchivedEventProvider;
  }

  /**
   * Construction comes first and init second, so the constructor must not rely on anything init
   * receives.
   */
  public ParcelDetailsViewModel get(ParcelDetailsParams params) {
    // Only nine of the eleven providers feed the constructor. The last two are held back for init.
    ParcelDetailsViewModel instance = newInstance(params, getParcelDetailsProvider.get(), requestParcelUpdateProvider.get(), getTrackNumberInfoProvider.get(), updateDescriptionProvider.get(), restoreParcelFromArchiveProvider.get(), navigationProvider.get(), analyticsProvider.get(), coroutinesUtilProvider.get(), restrictionsAlertsUtilProvider.get());
    // Calls init through the static helper, reusing this factory's own providers instead of a
    // separate MembersInjector.
    ParcelDetailsViewModel_MembersInjector.injectInit(instance, notifyParcelScreenOpenedProvider.get(), observeParcelHasBeenArchivedEventProvider.get());
    return instance;
  }

  public static ParcelDetailsViewModel_Factory create(
      Provider<GetParcelDetailsUseCase> getParcelDetailsProvider,
      Provider<RequestParcelUpdateUseCase> requestParcelUpdateProvider,
      Provider<GetTrackNumberInfoUseCase> getTrackNumberInfoProvider,
      Provider<UpdateDescriptionOfParcelUseCase> updateDescriptionProvider,
      Provider<RestoreParcelFromArchiveUseCase> restoreParcelFromArchiveProvider,
      Provider<ParcelDetailsNavigation> navigationProvider,
      Provider<ParcelDetailsAnalytics> analyticsProvider,
      Provider<ViewModelCoroutinesUtil> coroutinesUtilProvider,
      Provider<RestrictionsAlertsUtil> restrictionsAlertsUtilProvider,
      Provider<NotifyParcelScreenOpenedUseCase> notifyParcelScreenOpenedProvider,
      Provider<ObserveParcelHasBeenArchivedEventUseCase> observeParcelHasBeenArchivedEventProvider) {
    return new ParcelDetailsViewModel_Factory(getParcelDetailsProvider, requestParcelUpdateProvider, getTrackNumberInfoProvider, updateDescriptionProvider, restoreParcelFromArchiveProvider, navigationProvider, analyticsProvider, coroutinesUtilProvider, restrictionsAlertsUtilProvider, notifyParcelScreenOpenedProvider, observeParcelHasBeenArchivedEventProvider);
  }

  /**
   * This path runs only the constructor. Callers using it directly must call
   * ParcelDetailsViewModel_MembersInjector.injectInit themselves, or init never runs.
   */
  public static ParcelDetailsViewModel newInstance(ParcelDetailsParams params,
      GetParcelDetailsUseCase gpduc, RequestParcelUpdateUseCase rpuuc,
      GetTrackNumberInfoUseCase gtniuc, UpdateDescriptionOfParcelUseCase udopuc,
      RestoreParcelFromArchiveUseCase rpfauc, ParcelDetailsNavigation navigation,
      ParcelDetailsAnalytics analytics, ViewModelCoroutinesUtil coroutinesUtil,
      RestrictionsAlertsUtil restrictionsAlertsUtil) {
    return new ParcelDetailsViewModel(params, gpduc, rpuuc, gtniuc, udopuc, rpfauc, navigation, analytics, coroutinesUtil, restrictionsAlertsUtil);
  }
}
