/*
 * Builds ParcelDetailsViewModel from one ParcelDetailsParams given at call time plus eleven
 * injected dependencies, then calls its startObserving method. Unlike a Factory, get() takes the
 * params as an argument. Nine providers feed the constructor through newInstance. The other two
 * are drawn only after the constructor returns and go to startObserving via
 * ParcelDetailsViewModel_MembersInjector.injectStartObserving, so in get() startObserving runs on
 * a fully constructed view model.
 */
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

public final class ParcelDetailsViewModel_Factory {
  /**
   * Its value is the second constructor argument, right after the params passed to get().
   */
  private final Provider<GetParcelDetailsUseCase> getParcelDetailsUseCaseProvider;

  private final Provider<RequestParcelUpdateUseCase> requestParcelUpdateUseCaseProvider;

  private final Provider<GetTrackNumberInfoUseCase> getTrackNumberInfoUseCaseProvider;

  private final Provider<UpdateDescriptionOfParcelUseCase> updateDescriptionOfParcelUseCaseProvider;

  private final Provider<RestoreParcelFromArchiveUseCase> restoreParcelFromArchiveUseCaseProvider;

  /**
   * Its value is the seventh constructor argument, drawn anew on every get().
   */
  private final Provider<ParcelDetailsNavigation> parcelDetailsNavigationProvider;

  private final Provider<ParcelDetailsAnalytics> parcelDetailsAnalyticsProvider;

  /**
   * Supplies ViewModelCoroutinesUtil, passed as the ninth constructor argument.
   */
  private final Provider<ViewModelCoroutinesUtil> viewModelCoroutinesUtilProvider;

  /**
   * Last of the nine providers that feed the constructor.
   */
  private final Provider<RestrictionsAlertsUtil> restrictionsAlertsUtilProvider;

  /**
   * Not a constructor dependency: its value is passed to startObserving after construction,
   * together with the next field's value.
   */
  private final Provider<NotifyParcelScreenOpenedUseCase> notifyParcelScreenOpenedUseCaseProvider;

  /**
   * Second argument of startObserving; queried after notifyParcelScreenOpenedUseCaseProvider.
   */
  private final Provider<ObserveParcelHasBeenArchivedEventUseCase> observeParcelHasBeenArchivedEventUseCaseProvider;

  private ParcelDetailsViewModel_Factory(
      Provider<GetParcelDetailsUseCase> getParcelDetailsUseCaseProvider,
      Provider<RequestParcelUpdateUseCase> requestParcelUpdateUseCaseProvider,
      Provider<GetTrackNumberInfoUseCase> getTrackNumberInfoUseCaseProvider,
      Provider<UpdateDescriptionOfParcelUseCase> updateDescriptionOfParcelUseCaseProvider,
      Provider<RestoreParcelFromArchiveUseCase> restoreParcelFromArchiveUseCaseProvider,
      Provider<ParcelDetailsNavigation> parcelDetailsNavigationProvider,
      Provider<ParcelDetailsAnalytics> parcelDetailsAnalyticsProvider,
      Provider<ViewModelCoroutinesUtil> viewModelCoroutinesUtilProvider,
      Provider<RestrictionsAlertsUtil> restrictionsAlertsUtilProvider,
      Provider<NotifyParcelScreenOpenedUseCase> notifyParcelScreenOpenedUseCaseProvider,
      Provider<ObserveParcelHasBeenArchivedEventUseCase> observeParcelHasBeenArchivedEventUseCaseProvider) {
    // All eleven providers are stored without null checks; a null one fails only when get()
    // reaches it.
    this.getParcelDetailsUseCaseProvider = getParcelDetailsUseCaseProvider;
    this.requestParcelUpdateUseCaseProvider = requestParcelUpdateUseCaseProvider;
    this.getTrackNumberInfoUseCaseProvider = getTrackNumberInfoUseCaseProvider;
    this.updateDescriptionOfParcelUseCaseProvider = updateDescriptionOfParcelUseCaseProvider;
    this.restoreParcelFromArchiveUseCaseProvider = restoreParcelFromArchiveUseCaseProvider;
    this.parcelDetailsNavigationProvider = parcelDetailsNavigationProvider;
    this.parcelDetailsAnalyticsProvider = parcelDetailsAnalyticsProvider;
    this.viewModelCoroutinesUtilProvider = viewModelCoroutinesUtilProvider;
    this.restrictionsAlertsUtilProvider = restrictionsAlertsUtilProvider;
    this.notifyParcelScreenOpenedUseCaseProvider = notifyParcelScreenOpenedUseCaseProvider;
    this.observeParcelHasBeenArchivedEventUseCaseProvider = observeParcelHasBeenArchivedEventUseCaseProvider;
  }

  /**
   * Creates a new view model on each call; the params are passed through unchanged as the first
   * constructor argument.
   */
  public ParcelDetailsViewModel get(ParcelDetailsParams parcelDetailsParams) {
    // Arguments are evaluated left to right, so the nine providers run in declaration order. If
    // any of them or the constructor throws, nothing is returned and the two observation providers
    // are never queried.
    ParcelDetailsViewModel instance = newInstance(parcelDetailsParams, getParcelDetailsUseCaseProvider.get(), requestParcelUpdateUseCaseProvider.get(), getTrackNumberInfoUseCaseProvider.get(), updateDescriptionOfParcelUseCaseProvider.get(), restoreParcelFromArchiveUseCaseProvider.get(), parcelDetailsNavigationProvider.get(), parcelDetailsAnalyticsProvider.get(), viewModelCoroutinesUtilProvider.get(), restrictionsAlertsUtilProvider.get());
    // Runs only after construction, so every constructor dependency is already set when
    // startObserving is called; without this line the returned view model would be one that
    // startObserving was never called on.
    ParcelDetailsViewModel_MembersInjector.injectStartObserving(instance, notifyParcelScreenOpenedUseCaseProvider.get(), observeParcelHasBeenArchivedEventUseCaseProvider.get());
    // Returns the same instance that startObserving was just called on.
    return instance;
  }

  /**
   * Each call builds a new factory over the given providers; nothing is cached.
   */
  public static ParcelDetailsViewModel_Factory create(
      Provider<GetParcelDetailsUseCase> getParcelDetailsUseCaseProvider,
      Provider<RequestParcelUpdateUseCase> requestParcelUpdateUseCaseProvider,
      Provider<GetTrackNumberInfoUseCase> getTrackNumberInfoUseCaseProvider,
      Provider<UpdateDescriptionOfParcelUseCase> updateDescriptionOfParcelUseCaseProvider,
      Provider<RestoreParcelFromArchiveUseCase> restoreParcelFromArchiveUseCaseProvider,
      Provider<ParcelDetailsNavigation> parcelDetailsNavigationProvider,
      Provider<ParcelDetailsAnalytics> parcelDetailsAnalyticsProvider,
      Provider<ViewModelCoroutinesUtil> viewModelCoroutinesUtilProvider,
      Provider<RestrictionsAlertsUtil> restrictionsAlertsUtilProvider,
      Provider<NotifyParcelScreenOpenedUseCase> notifyParcelScreenOpenedUseCaseProvider,
      Provider<ObserveParcelHasBeenArchivedEventUseCase> observeParcelHasBeenArchivedEventUseCaseProvider) {
    // Passes the providers on in the same order the private constructor takes them.
    return new ParcelDetailsViewModel_Factory(getParcelDetailsUseCaseProvider, requestParcelUpdateUseCaseProvider, getTrackNumberInfoUseCaseProvider, updateDescriptionOfParcelUseCaseProvider, restoreParcelFromArchiveUseCaseProvider, parcelDetailsNavigationProvider, parcelDetailsAnalyticsProvider, viewModelCoroutinesUtilProvider, restrictionsAlertsUtilProvider, notifyParcelScreenOpenedUseCaseProvider, observeParcelHasBeenArchivedEventUseCaseProvider);
  }

  /**
   * Calls only the constructor: a view model built here has not had startObserving called, which
   * get() adds afterwards.
   */
  public static ParcelDetailsViewModel newInstance(ParcelDetailsParams parcelDetailsParams,
      GetParcelDetailsUseCase getParcelDetailsUseCase,
      RequestParcelUpdateUseCase requestParcelUpdateUseCase,
      GetTrackNumberInfoUseCase getTrackNumberInfoUseCase,
      UpdateDescriptionOfParcelUseCase updateDescriptionOfParcelUseCase,
      RestoreParcelFromArchiveUseCase restoreParcelFromArchiveUseCase,
      ParcelDetailsNavigation parcelDetailsNavigation, ParcelDetailsAnalytics parcelDetailsAnalytics,
      ViewModelCoroutinesUtil viewModelCoroutinesUtil,
      RestrictionsAlertsUtil restrictionsAlertsUtil) {
    return new ParcelDetailsViewModel(parcelDetailsParams, getParcelDetailsUseCase, requestParcelUpdateUseCase, getTrackNumberInfoUseCase, updateDescriptionOfParcelUseCase, restoreParcelFromArchiveUseCase, parcelDetailsNavigation, parcelDetailsAnalytics, viewModelCoroutinesUtil, restrictionsAlertsUtil);
  }
}
