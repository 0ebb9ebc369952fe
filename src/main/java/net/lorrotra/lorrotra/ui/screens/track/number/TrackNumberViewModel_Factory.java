/*
 * Builds fully wired TrackNumberViewModel instances. The two use cases are passed to the
 * constructor. Nine base-class fields are then set through BaseViewModel_MembersInjector, and
 * finally a bind step and the view model's init() run. The eleven Provider fields are stored at
 * construction and queried only inside get(), so dependencies are fetched on each request rather
 * than when the factory is made. newInstance() is the only place the constructor is called.
 */
package net.lorrotra.lorrotra.ui.screens.track.number;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.lorrotra.core.auto.tracking.usecases.GetAutoTrackingOptionsUseCase;
import net.lorrotra.core.contries.usecases.ObserveDefaultDestinationCountryNameUseCase;
import net.lorrotra.core.gateways.LocalStorage;
import net.lorrotra.core.gateways.NetworkFacade;
import net.lorrotra.core.gateways.ParcelStorage;
import net.lorrotra.core.interactors.CouriersInteractor;
import net.lorrotra.core.interactors.ParcelInteractor;
import net.lorrotra.lorrotra.internal.impls.AppRouter;
import net.lorrotra.lorrotra.ui.AppEvents;
import net.lorrotra.lorrotra.ui.common.BaseViewModel;
import net.lorrotra.lorrotra.ui.common.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackNumberViewModel_Factory implements Factory<TrackNumberViewModel> {
  // Providers for the two constructor arguments; the other nine providers feed the base-class
  // field setters in get().
  private final Provider<GetAutoTrackingOptionsUseCase> autoTrackingOptionsProvider;

  private final Provider<ObserveDefaultDestinationCountryNameUseCase> observeDefaultDestinationCountryNameProvider;

  private final Provider<LocalStorage> storageProvider;

  private final Provider<NetworkFacade> facadeProvider;

  private final Provider<ParcelInteractor> parcelInteractorProvider;

  private final Provider<CouriersInteractor> couriersInteractorProvider;

  private final Provider<AppEvents> eventsProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<BaseViewModel.ToastManager> toastManagerProvider;

  private final Provider<BaseViewModel.ResourcesProvider> resourcesProvider;

  private final Provider<ParcelStorage> parcelStorageProvider;

  // Only stores the providers and resolves none of them, so no dependency is created until get()
  // is called.
  public TrackNumberViewModel_Factory(
      Provider<GetAutoTrackingOptionsUseCase> autoTrackingOptionsProvider,
      Provider<ObserveDefaultDestinationCountryNameUseCase> observeDefaultDestinationCountryNameProvider,
      Provider<LocalStorage> storageProvider, Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CouriersInteractor> couriersInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppRouter> routerProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    this.autoTrackingOptionsProvider = autoTrackingOptionsProvider;
    this.observeDefaultDestinationCountryNameProvider = observeDefaultDestinationCountryNameProvider;
    this.storageProvider = storageProvider;
    this.facadeProvider = facadeProvider;
    this.parcelInteractorProvider = parcelInteractorProvider;
    this.couriersInteractorProvider = couriersInteractorProvider;
    this.eventsProvider = eventsProvider;
    this.routerProvider = routerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.parcelStorageProvider = parcelStorageProvider;
  }

  @Override
  public TrackNumberViewModel get() {
    // newInstance uses new, so every get() call yields a distinct view model; whether the
    // dependencies themselves are shared depends on how each Provider is scoped.
    TrackNumberViewModel instance = newInstance(autoTrackingOptionsProvider.get(), observeDefaultDestinationCountryNameProvider.get());
    // Base fields are assigned one at a time in a fixed order, and each provider is asked for its
    // value just before its own setter runs. If one of them throws, the instance is abandoned with
    // only the earlier fields set.
    BaseViewModel_MembersInjector.injectStorage(instance, storageProvider.get());
    BaseViewModel_MembersInjector.injectFacade(instance, facadeProvider.get());
    BaseViewModel_MembersInjector.injectParcelInteractor(instance, parcelInteractorProvider.get());
    BaseViewModel_MembersInjector.injectCouriersInteractor(instance, couriersInteractorProvider.get());
    BaseViewModel_MembersInjector.injectEvents(instance, eventsProvider.get());
    BaseViewModel_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseViewModel_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    BaseViewModel_MembersInjector.injectResourcesProvider(instance, resourcesProvider.get());
    BaseViewModel_MembersInjector.injectParcelStorage(instance, parcelStorageProvider.get());
    // Runs only after all nine base fields are assigned, so the bind step sees a fully populated
    // base class.
    BaseViewModel_MembersInjector.injectBindToEvents(instance);
    // init() comes last, after the constructor and every base-class injection, so it can rely on
    // all injected fields being present.
    TrackNumberViewModel_MembersInjector.injectInit(instance);
    return instance;
  }

  // Static entry point that forwards all eleven providers to the constructor, unchanged and in the
  // same order.
  public static TrackNumberViewModel_Factory create(
      Provider<GetAutoTrackingOptionsUseCase> autoTrackingOptionsProvider,
      Provider<ObserveDefaultDestinationCountryNameUseCase> observeDefaultDestinationCountryNameProvider,
      Provider<LocalStorage> storageProvider, Provider<NetworkFacade> facadeProvider,
      Provider<ParcelInteractor> parcelInteractorProvider,
      Provider<CouriersInteractor> couriersInteractorProvider,
      Provider<AppEvents> eventsProvider, Provider<AppRouter> routerProvider,
      Provider<BaseViewModel.ToastManager> toastManagerProvider,
      Provider<BaseViewModel.ResourcesProvider> resourcesProvider,
      Provider<ParcelStorage> parcelStorageProvider) {
    return new TrackNumberViewModel_Factory(autoTrackingOptionsProvider, observeDefaultDestinationCountryNameProvider, storageProvider, facadeProvider, parcelInteractorProvider, couriersInteractorProvider, eventsProvider, routerProvider, toastManagerProvider, resourcesProvider, parcelStorageProvider);
  }

  // Calls the constructor with already resolved values and performs no field injection or init().
  // Callers that use it directly must run those steps themselves, as get() does.
  public static TrackNumberViewModel newInstance(
      GetAutoTrackingOptionsUseCase autoTrackingOptionsUseCase,
      ObserveDefaultDestinationCountryNameUseCase observeDefaultDestinationCountryNameUseCase) {
    return new TrackNumberViewModel(autoTrackingOptionsUseCase, observeDefaultDestinationCountryNameUseCase);
  }
}
