/*
 * Builds TrackNumberInputViewModel instances for Dagger in three steps. First, the constructor
 * gets three use cases and an input delegate. Next, the base view model's fields for facade,
 * events, router and parcel storage are assigned. Finally, two setup calls run. The order in get
 * matters: injectBindToEvents and then init run only after all four base fields are set.
 * TrackNumberInputViewModel_MembersInjector repeats the same field-and-setup sequence for an
 * instance built some other way.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.input;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.lorrotra.core._import.GetImportOptionsUseCase;
import net.lorrotra.core.contries.usecases.ObserveDefaultDestinationCountryNameUseCase;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.parcel.ParcelStorage;
import net.lorrotra.core.track.numbers.TryToNormalizeTrackNumberUseCase;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;
import net.lorrotra.lorrotra.ui.common.TrackNumberInputDelegate;

public final class TrackNumberInputViewModel_Factory implements Factory<TrackNumberInputViewModel> {
  /**
   * There is one provider per dependency, and every provider is queried on each get. Whether view
   * models share an instance is therefore decided by how the component scopes these providers.
   */
  private final Provider<GetImportOptionsUseCase> getImportOptionsProvider;

  private final Provider<ObserveDefaultDestinationCountryNameUseCase> observeDefaultDestinationCountryNameProvider;

  private final Provider<TrackNumberInputDelegate> trackNumberInputDelegateProvider;

  private final Provider<TryToNormalizeTrackNumberUseCase> tryToNormalizeTrackNumberProvider;

  private final Provider<NetworkFacade> facadeProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  private TrackNumberInputViewModel_Factory(
      Provider<GetImportOptionsUseCase> getImportOptionsProvider,
      Provider<ObserveDefaultDestinationCountryNameUseCase> observeDefaultDestinationCountryNameProvider,
      Provider<TrackNumberInputDelegate> trackNumberInputDelegateProvider,
      Provider<TryToNormalizeTrackNumberUseCase> tryToNormalizeTrackNumberProvider,
      Provider<NetworkFacade> facadeProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<ParcelStorage> parcelStorageProvider) {
    this.getImportOptionsProvider = getImportOptionsProvider;
    this.observeDefaultDestinationCountryNameProvider = observeDefaultDestinationCountryNameProvider;
    this.trackNumberInputDelegateProvider = trackNumberInputDelegateProvider;
    this.tryToNormalizeTrackNumberProvider = tryToNormalizeTrackNumberProvider;
    this.facadeProvider = facadeProvider;
    this.eventsProvider = eventsProvider;
    this.routerProvider = routerProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  @Override
  public TrackNumberInputViewModel get() {
    // Only the four constructor arguments go here. The other four providers feed the field writes
    // below.
    TrackNumberInputViewModel instance = newInstance(getImportOptionsProvider.get(), observeDefaultDestinationCountryNameProvider.get(), trackNumberInputDelegateProvider.get(), tryToNormalizeTrackNumberProvider.get());
    BaseViewModel_MembersInjector.injectFacade(instance, facadeProvider.get());
    BaseViewModel_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseViewModel_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // Runs after the four base fields are assigned. Moving it earlier would call it while facade,
    // events, router and parcel storage are still unset on this instance.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    // Runs last, after the base setup. It goes through the members injector's static helper, so
    // both construction paths invoke init the same way.
    TrackNumberInputViewModel_MembersInjector.injectInit(instance);
    return instance;
  }

  public static TrackNumberInputViewModel_Factory create(
      Provider<GetImportOptionsUseCase> getImportOptionsProvider,
      Provider<ObserveDefaultDestinationCountryNameUseCase> observeDefaultDestinationCountryNameProvider,
      Provider<TrackNumberInputDelegate> trackNumberInputDelegateProvider,
      Provider<TryToNormalizeTrackNumberUseCase> tryToNormalizeTrackNumberProvider,
      Provider<NetworkFacade> facadeProvider, Provider<AppEvents> eventsProvider,
      Provider<AppRouter> routerProvider, Provider<ParcelStorage> parcelStorageProvider) {
    return new TrackNumberInputViewModel_Factory(getImportOptionsProvider, observeDefaultDestinationCountryNameProvider, trackNumberInputDelegateProvider, tryToNormalizeTrackNumberProvider, facadeProvider, eventsProvider, routerProvider, parcelStorageProvider);
  }

  /**
   * A plain constructor call with no field injection and no init. A caller using it directly must
   * perform the member steps itself, in the order get does.
   */
  public static TrackNumberInputViewModel newInstance(GetImportOptionsUseCase getImportOptionsUseCase,
      ObserveDefaultDestinationCountryNameUseCase observeDefaultDestinationCountryNameUseCase,
      TrackNumberInputDelegate trackNumberInputDelegate,
      TryToNormalizeTrackNumberUseCase tryToNormalizeTrackNumberUseCase) {
    return new TrackNumberInputViewModel(getImportOptionsUseCase, observeDefaultDestinationCountryNameUseCase, trackNumberInputDelegate, tryToNormalizeTrackNumberUseCase);
  }
}
